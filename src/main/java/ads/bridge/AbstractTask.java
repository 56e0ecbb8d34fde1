/*
 * Abstract AsyncTask subtype that declares no members of its own.
 */
package ads.bridge;

abstract public class AbstractTask extends AsyncTask {
}
