// Plain stand-in for Mintegral SDK's RoverCampaignUnit: a type that callers name; they use none of its members.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
