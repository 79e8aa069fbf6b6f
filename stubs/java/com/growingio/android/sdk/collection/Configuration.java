// Stand-in for GrowingIO's start configuration: keeps the values, sends nothing.
package com.growingio.android.sdk.collection;

public class Configuration {
    String channel;
    boolean useId;
    boolean trackAllFragments;

    public Configuration useID() {
        useId = true;
        return this;
    }

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
