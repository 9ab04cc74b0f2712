// Plain stand-in for the Adjust SDK's AdjustAttribution: the fields an attribution carries.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String network;
    public String campaign;
    public String adid;
    public String clickLabel;
}
