package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class MIntegralAdapter extends ScriptBridge {

	private static int flowState;
	private static int flowSeed = 1;
	private static char[] encodedChars;
	private static long decodeKey;

	// Character table and key read by decodeString
	static {
		try {
			char[] cs = new char[2817];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2817);
			encodedChars = cs;
			decodeKey = -3044141640740604907L;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public MIntegralAdapter(String adTag, IAgent agent) {
		super(adTag, agent);
	}

	@Override
	public final String getValue() {
		int i1 = flowSeed + 51;
		flowState = i1 % 128;
		String s;
		if ((i1 % 2 != 0 ? 1 : 0) != 1) {
			s = getName();
			if ((s != null ? 48 : 73) != 48) {
				return null;
			}
		} else {
			s = getName();
			int i2;
			try {
				int length = ((Object[]) null).length;
				i2 = s != null ? 1 : 0;
			} catch (Throwable e1) {
				throw e1;
			}
			if (i2 == 0) {
				return null;
			}
		}
		int i2 = flowState + 7;
		flowSeed = i2 % 128;
		return i2 % 2 == 0 ? s.split(decodeString(1, 1, '\ua534').intern())[0] : s.split(decodeString(0, 1, '\ua534').intern())[1];
	}

	@Override
	public final String getName() {
		int i1 = flowState + 109;
		flowSeed = i1 % 128;
		int i2 = i1 % 2;
		String firstString = getAgent().getFirstString(MTGConfiguration.class, decodeString(1, 18, '\0').intern());
		int i3 = flowSeed + 93;
		flowState = i3 % 128;
		int i4 = i3 % 2;
		return firstString;
	}

}
