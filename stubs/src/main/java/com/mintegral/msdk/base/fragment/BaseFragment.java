// Stand-in for the Mintegral SDK class com.mintegral.msdk.base.fragment.BaseFragment (outside code, not available here): only what the library calls.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
