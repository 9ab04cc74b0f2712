// Plain stand-in for Mintegral SDK's CampaignUnit: a type that callers name; they use none of its members.
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
