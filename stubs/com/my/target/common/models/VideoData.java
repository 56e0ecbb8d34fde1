// Stand-in for myTarget's VideoData class.
package com.my.target.common.models;

public class VideoData {
}
