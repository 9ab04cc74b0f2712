package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

/**
 * A connector's definition: who it reports for, the settings of its ads by name, the script for
 * its web views and the values its rules read.
 */
public final class TraceEntry {

    private String id;
    private String name;
    private String type;
    private String description;
    private String label;
    private List<String> keys;
    private Map<String, RemoteSettings2> entries;
    private LinkInfo meta;
    private Map<String, Object> settings;

    /**
     * The lists and maps are stored as passed, so the getters return those same objects.
     */
    public TraceEntry(String id, String name, String type, String description, String label, List<String> keys,
            Map<String, RemoteSettings2> entries, LinkInfo meta, Map<String, Object> settings) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.label = label;
        this.keys = keys;
        this.entries = entries;
        this.meta = meta;
        this.settings = settings;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final String getDescription() {
        return description;
    }

    public final String getLabel() {
        return label;
    }

    public final List<String> getKeys() {
        return keys;
    }

    public final Map<String, RemoteSettings2> getEntries() {
        return entries;
    }

    public final LinkInfo getMeta() {
        return meta;
    }

    public final Map<String, Object> getSettings() {
        return settings;
    }
}
