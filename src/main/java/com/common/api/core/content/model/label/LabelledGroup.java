/*
 * Contract for an object that exposes a Label2 label and a separate title string.
 */
package com.common.api.core.content.model.label;

public interface LabelledGroup
{
   Label2 getLabel();
   String getTitle();
}
