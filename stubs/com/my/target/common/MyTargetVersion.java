// Stand-in for myTarget's MyTargetVersion class.
package com.my.target.common;

public class MyTargetVersion {
}
