/*
 * Contract for an object that supplies a text string through getText.
 */
package com.common.api.core.content.model.label;

public interface Label2
{
   String getText();
}
