// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), which no package registry serves.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
