// Stand-in for the bundled ads library's app-set-id data source (hands the id to the waiting callback).
package com.unity3d.ads.core.data.datasource

class AndroidAppSetIdDataSource {
    companion object {
        @JvmStatic
        fun a(callback: (Any?) -> Any?, value: Any?) {
            callback(value)
        }
    }
}
