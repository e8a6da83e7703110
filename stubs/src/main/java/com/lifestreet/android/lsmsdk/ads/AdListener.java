// Stand-in for the LifeStreet SDK's AdListener (com.lifestreet.android.lsmsdk.ads): the library names only the type.
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
