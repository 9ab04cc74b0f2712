// Plain stand-in for Millennial Media SDK's CreativeInfo: the members callers use; each returns a plain default.
package com.millennialmedia;

public class CreativeInfo {
    public String getCreativeId() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }
}
