// Stand-in for myTarget's ImageData class.
package com.my.target.common.models;

public class ImageData {
}
