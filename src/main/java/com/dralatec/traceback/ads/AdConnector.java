/*
 * Adapts a TraceEntry configuration to the connector base. The getters expose the entry's id,
 * name, type, description, label and keys, plus version strings from a ScriptBridge. loadAds first
 * loads the configured script page into a WebView when link metadata exists. It then registers one
 * CallInfo listener per enabled entry, each carrying a chain of settings built by following
 * description references through the entry map.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;

import java.util.List;

public final class AdConnector extends DralatecConnectorBase {
	
	public AdConnector(Context context, TraceEntry config, IAgent agent,
			ScriptFunctionDispatcher adFactory, ScriptBridge versionInfo) {
		super(context, agent);
		this.config = config;
		this.adFactory = adFactory;
		this.versionInfo = versionInfo;
	}

	private TraceEntry config;
	private ScriptFunctionDispatcher adFactory;
	private ScriptBridge versionInfo;
	
	/**
	 * Builds a linked chain: each setting's description is used as a key into the same map, and
	 * recursion stops once the argument or a lookup is null.
	 */
	private Scope2 buildAdInfo(RemoteSettings2 remoteSetting) {
		if (remoteSetting != null) {
			RemoteSettings2 adRef = config.getEntries().get(
					remoteSetting.getDescription());
			return new Scope2(remoteSetting,
					this.buildAdInfo(adRef));
		}
		return null;
	}	
	
	@Override
	public final String getAppKey() {
		return config.getId();
	}
	
	@Override
	public final String getUserId() {
		return this.config.getName();
	}

	@Override
	public final String getGameId() {
		return config.getType();
	}
	
	@Override
	public final String getBuildVersion() {
		return this.versionInfo.getValue();
	}

	@Override
	public final String getFullSdkVersion() {
		return this.versionInfo.getName();
	}

	@Override
	public final String getAdNetwork() {
		return this.config.getDescription();
	}

	@Override
	public final String getAdSlot() {
		return this.config.getLabel();
	}

	@Override
	public final List<String> getAdFields() {
		return this.config.getKeys();
	}

	@Override
	public final void loadAds() {
		LinkInfo linkInfo = config.getMeta();
		if (linkInfo != null) {
			this.loadWebViewJs(
					null, linkInfo.getTitle(), linkInfo.getUrl());
		}

		for (String key : config.getEntries().keySet()) {
			RemoteSettings2 remoteSetting = config.getEntries().get(key);
			// Disabled entries are skipped. Each enabled one gets its own listener, sharing the
			// same factory, version source and settings.
			if (remoteSetting.isEnabled()) {
				Scope2 adInfo = this.buildAdInfo(remoteSetting);
				this.addAdListener(
						new CallInfo(this, 
								this.adFactory, 
								this.versionInfo,
								adInfo, 
								config.getSettings()));
			}
		}
	}
}
