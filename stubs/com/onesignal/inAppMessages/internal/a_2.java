// Stand-in for the push library: the in-app message model that gets persisted.
package com.onesignal.inAppMessages.internal;

public class a_2 {
}
