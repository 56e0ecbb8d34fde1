// Stand-in for myTarget's CustomParams class.
package com.my.target.common;

public class CustomParams {
}
