// Stand-in for the LifeStreet SDK's AdapterException (com.lifestreet.android.lsmsdk.exceptions).
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
