package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

/** load an ad for the specific entry. **/
final class ConnectorSetupTask extends SafeRunnable
{
    private AdsController owner;
    private String key;
    private Context context;
    private String name;
    private List names;

    ConnectorSetupTask(AdsController owner, String key, Context context, String name, List names)
    {
        super();
        this.owner = owner;
        this.key = key;
        this.context = context;
        this.name = name;
        this.names = names;
    }

    @Override
    public final void safeRun()
        throws Exception
    {
        if (SyncManager.getInstance().isAllowed(key, owner.token))
        {
            owner.loadEntries(context, name, key, names);
            return;
        }
        JSONObject json = new JSONObject();
        owner.markLoaded(key, json);
        owner.getJsonCache().put(key, json);
    }
}
