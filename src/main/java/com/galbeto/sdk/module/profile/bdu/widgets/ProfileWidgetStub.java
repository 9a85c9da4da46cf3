/*
 * Empty placeholder class with no fields or methods.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

class ProfileWidgetStub {
}
