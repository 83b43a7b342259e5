// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), which no package registry serves.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
