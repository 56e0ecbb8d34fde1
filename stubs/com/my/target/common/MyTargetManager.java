// Stand-in for myTarget's MyTargetManager class.
package com.my.target.common;

public class MyTargetManager {
}
