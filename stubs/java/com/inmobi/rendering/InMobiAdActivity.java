// Plain stand-in for InMobi SDK's InMobiAdActivity: a type that callers name; they use none of its members.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
