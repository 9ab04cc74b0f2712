// Plain stand-in for Mintegral SDK's ImpressionCampaignExModel: a type that callers name; they use none of its members.
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
