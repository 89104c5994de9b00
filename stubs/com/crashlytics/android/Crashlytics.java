// Stand-in for Crashlytics (com.crashlytics.android; not served for the support library): the
// kit handed to Fabric.with; there is no crash-report host.
package com.crashlytics.android;

public class Crashlytics {
}
