/*
 * Builds one session report event for the ad-quality state reached through the tracker's nested
 * task targets, then hands it to that state's session manager. The event gathers optional flags,
 * the auction value, the time since the singleton's last load, the controller's status JSON and a
 * snapshot of the controller's pending requests. Core settings and the request map are read under
 * the monitors of their owners. After tracking, the state is read again, and a load task is posted
 * if a flush is still required.
 */
package ads.bridge;

import android.os.SystemClock;

import ads.tracking.Tracker;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionReportTask extends AsyncTask
{
	/**
	 * The tracker whose source chain leads to the InitRequest state.
	 */
	public final Tracker holder;
	/**
	 * When true, the event gets an extra flag set to true.
	 */
	public final boolean firstReport;

	public SessionReportTask(Tracker holder, boolean firstReport)
	{
		this.holder = holder;
		this.firstReport = firstReport;
	}

	@Override
	public final void execute()
	{
		AdSessionManager sessionManager =
			((InitRequest)((AdQualityTask)((AdQualityTask)holder.source).target).target)
			.core.sessionManager;
		String eventName = StringFog.decrypt("", "");
		InitRequest state =
			(InitRequest)((AdQualityTask)((AdQualityTask)holder.source).target).target;
		// If no value was set, null is stored, and Android's JSONObject.put drops the key. If a
		// value was set but is null, the fallback string is used.
		String auctionId = state.valueSet ?
			(state.value != null ? state.value : StringFog.decrypt("", "")) : null;
		AdQualityController controller = state.core.controller;
		new ApplicationContextHolder(state.core.appContext);

		AdQualityCore core = state.core;
		SettingsStore settings;
		// The core's monitor guards its settings reference.
		synchronized (core)
		{
			settings = core.settings;
		}

		JSONObject eventData = new JSONObject();
		try
		{
			if (firstReport)
			{
				eventData.put(StringFog.decrypt("", ""), true);
			}
			if (settings.userIdGenerated)
			{
				eventData.put(StringFog.decrypt("", ""), true);
			}
			eventData.put(StringFog.decrypt("", ""), auctionId);
			long startTime = SingletonBase.getInstance().lastLoadTime;
			// Elapsed time is added only once a load time is recorded. For example, a lastLoadTime
			// of 1000 and an elapsedRealtime of 4500 give 3500 ms.
			if (startTime > 0)
			{
				eventData.put(StringFog.decrypt("", ""),
					SystemClock.elapsedRealtime() - startTime);
			}
		}
		catch (JSONException e)
		{
			AdLog.errorLog(SessionReportConstants.logTag, SessionReportConstants.logTag,
				StringFog.decrypt("", ""), e, null, false);
		}

		JsonUtils.mergeInto(eventData, controller.getStatusJson(), false);

		JSONObject wrapper = new JSONObject();
		JSONObject requestsJson = new JSONObject();
		try
		{
			HashMap requestMap;
			synchronized (controller)
			{
				requestMap = controller.pendingRequests;
			}
			Set keysSet = requestMap.keySet();
			// The keys are copied so that the loop runs over a fixed snapshot. Each value is then
			// looked up again, under the lock, in the controller's current map.
			Set<String> keys = new HashSet<String>(keysSet);
			for (String key : keys)
			{
				HashMap currentMap;
				synchronized (controller)
				{
					currentMap = controller.pendingRequests;
				}
				requestsJson.put(key, (String) currentMap.get(key));
			}
			wrapper.put(StringFog.decrypt("", ""), requestsJson);
		}
		catch (JSONException e)
		{
			AdLog.errorLog(AdQualityController.logTag, AdQualityController.logTag,
				StringFog.decrypt("", ""), e, null, false);
		}

		JsonUtils.mergeInto(eventData, wrapper, false);

		sessionManager.trackEvent(eventName, eventData, null, null);

		InitRequest currentState =
			(InitRequest)((AdQualityTask)((AdQualityTask)holder.source).target).target;
		// The state is read again after tracking, so a flush flag set meanwhile is still honored.
		if (currentState.flushRequired)
		{
			AdSessionManager flushSessionManager = currentState.core.sessionManager;
			Dispatcher.post(new AdLoadTask(flushSessionManager, 0));
		}
	}
};
