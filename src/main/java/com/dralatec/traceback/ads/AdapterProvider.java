/*
 * Contract for one SDK integration: its name, its SDK class, its credentials, and a factory that
 * builds a ScriptBridge around an IAgent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public interface AdapterProvider {
	
	String getSdkName() throws UnsupportedEncodingException;
	
	Class getSdkClass();
	
	Credentials getCredentials() throws UnsupportedEncodingException;
	
	ScriptBridge createAdapter(IAgent agent) throws UnsupportedEncodingException;
}
