/*
 * Annotation type whose string constants name the group and personal kinds of schedule item.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto;

public @interface ScheduleItemType {
    String GROUP     = "group";
    String PERSONAL  = "personal";
}
