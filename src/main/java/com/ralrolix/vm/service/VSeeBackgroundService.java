/*
 * Runs the kit background service and returns START_STICKY, so Android restarts it after killing
 * it.
 */
package com.ralrolix.vm.service;

import com.ralrolix.al.kit.VSeeKitBackgroundService;

public class VSeeBackgroundService extends VSeeKitBackgroundService
{
    @Override
    protected int getOnStartResult()
    {
        return START_STICKY;
    }
}
