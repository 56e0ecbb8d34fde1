// Stand-in for myTarget's AudioData class.
package com.my.target.common.models;

public class AudioData {
}
