package com.dralatec.traceback.ads;

/**
 * The settings of one ad of a connector and, through the parent, those of the ads it is based on.
 * A name not found in these settings is looked up in the parent's.
 */
public final class Scope2 {

    private RemoteSettings2 settings;
    private Scope2 parent;

    public Scope2(RemoteSettings2 settings, Scope2 parent) {
        this.settings = settings;
        this.parent = parent;
    }

    /** The rule of that name; null if neither these settings nor the parent's have it. */
    public final RuleDefinition findAction(String name) {
        // These settings win over the parent's. The lookup climbs until a parent is null, so the
        // chain must end in null.
        RuleDefinition action = settings.getEntries().get(name);
        if (action == null && parent != null) {
            return parent.findAction(name);
        }
        return action;
    }

    /** The options of the rule of that name; null if neither these settings nor the parent's have them. */
    public final FlagSetting findOption(String name) {
        // Options are looked up separately from rules, so a rule and its options can come from
        // different levels.
        FlagSetting option = settings.getOptions().get(name);
        if (option == null && parent != null) {
            return parent.findOption(name);
        }
        return option;
    }
}
