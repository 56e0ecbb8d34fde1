// Stand-in for myTarget's MyTargetConfig class.
package com.my.target.common;

public class MyTargetConfig {
}
