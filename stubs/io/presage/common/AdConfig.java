// Stand-in for Ogury Presage's AdConfig class.
package io.presage.common;

public class AdConfig {
}
