/*
 * Checks the duty-point search at the data layer, without screens. For each case it requests the
 * application ranges for a power supply and keeps the named series from them. It then requests a
 * search for one duty point in a given circuit. Both replies come back as local broadcasts, which
 * a receiver appends to _broadcasts. The expected pumps are computed independently from the curves
 * in the spaix-data.xml test resource, scaled for 60 Hz and split across pumps for parallel or
 * serial circuits. They must equal the found pump IDs together with their heads.
 */
package net.peltera.spaix4mobile.dataservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import net.peltera.spaix4mobile.VSXAppTestCase;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;
import net.peltera.spaix4mobile.dataservices.datamodel.PumpApplicationRangeKind;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXCircuit;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXCircuitType;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDutypoint;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXSearchResultColumn;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPictureSize;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

//-----------------------------------------------------------------------------------------------
// File: VSXPumpSearchByDutyPointTest.java
//
// Desc: The search by duty point through VSXDataProvider, ISpaix4PumpsserviceAsync and VSXDataMapper
//       against the stand-in: it returns exactly the pumps whose curves reach the duty point, for
//       single, parallel and serial circuits at 50 and 60 Hz
//-----------------------------------------------------------------------------------------------
public class VSXPumpSearchByDutyPointTest extends VSXAppTestCase
{
	/**
	 * Every broadcast of either registered action, in arrival order; _received reads only the last
	 * one.
	 */
	private final List<Intent> _broadcasts = new ArrayList<Intent>();

	@Test
	public void theFoundPumpsAreExactlyThoseWhoseCurvesReachTheDutyPoint() throws Exception
	{
		continueAsGuest();
		BroadcastReceiver receiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				_broadcasts.add(intent);
			}
		};
		// The same receiver is registered once per action, so both the ranges reply and the search
		// reply land in _broadcasts.
		LocalBroadcastManager.getInstance(_host.getContext()).registerReceiver(receiver, new IntentFilter("VSXDP_NOTIF_AOA_RANGES_Received"));
		LocalBroadcastManager.getInstance(_host.getContext()).registerReceiver(receiver, new IntentFilter("VSXDP_NOTIF_PUMP_SEARCH_DATA_Received"));

		// Arguments are power, series names, flow, head, circuit type, pump count and expected
		// count. For example, parallel with 2 pumps at 24 m³/h means each pump must reach 30 m at
		// 12 m³/h.
		_assertFoundPumpsReach(PowerSupply.PowerSupply_El50Hz, "Circo Linea Multa Normo Subma", 2, 4, VSXCircuitType.Single, 0, 8);
		_assertFoundPumpsReach(PowerSupply.PowerSupply_El50Hz, "Circo Linea", 2, 4, VSXCircuitType.Single, 0, 3);
		_assertFoundPumpsReach(PowerSupply.PowerSupply_El50Hz, "Linea Multa Normo Subma", 24, 30, VSXCircuitType.Parallel, 2, 3);
		_assertFoundPumpsReach(PowerSupply.PowerSupply_El50Hz, "Normo", 120, 70, VSXCircuitType.Serial, 2, 1);
		_assertFoundPumpsReach(PowerSupply.PowerSupply_El60Hz, "Circo Linea Multa Normo", 10, 12, VSXCircuitType.Single, 0, 5);

		// none reaches it: no pump, the stand-in's message
		VSXPumpSearchResult result = _assertFoundPumpsReach(PowerSupply.PowerSupply_El50Hz, "Circo Linea Multa Normo Subma", 500, 10, VSXCircuitType.Single, 0, 0);
		assertEquals("No pump of the chosen series reaches this duty point.", result.getErrorsAndWarnings().get(0).getMessage());
	}

	/**
	 * Searches the series (names) for the duty point (flow m³/h, head m) in the circuit, checks that the found pumps and their
	 * heads at the duty flow are those of the curves, and that there are as many as expected
	 */
	private VSXPumpSearchResult _assertFoundPumpsReach(PowerSupply power, String seriesNames, double flow, double head,
		VSXCircuitType circuitType, int pumpCount, int expectedCount) throws Exception
	{
		TPictureSize pictureSize = new TPictureSize();
		pictureSize.setWidth(64);
		pictureSize.setHeight(64);
		// The ranges must have arrived before getCurrentLocalPumpApplicationRanges is read, hence
		// the wait on their broadcast right after the request.
		VSXDataProvider.getInstance().requestPumpApplicationRanges(PumpApplicationRangeKind.HydraulicSearch, power, "TestRanges", pictureSize);
		_received("VSXDP_NOTIF_AOA_RANGES_Received");
		List<VSXPumpSeries> series = new ArrayList<VSXPumpSeries>();
		for (VSXPumpSeries offered : VSXDataProvider.getInstance().getCurrentLocalPumpApplicationRanges().getPumpSeries().values())
		{
			// The names are split on spaces and matched whole, so "Circo Linea" keeps only the
			// series named exactly Circo or Linea.
			if (Arrays.asList(seriesNames.split(" ")).contains(offered.getName()))
			{
				series.add(offered);
			}
		}

		VSXDutypoint dutyPoint = new VSXDutypoint();
		dutyPoint.setFlow(flow);
		dutyPoint.setHead(head);
		dutyPoint.setName("1");
		Vector<VSXDutypoint> dutyPoints = new Vector<VSXDutypoint>();
		dutyPoints.add(dutyPoint);
		VSXCircuit circuit = new VSXCircuit();
		circuit.setCircuitType(circuitType);
		// pumpCount becomes the minimum count, with standby and any count both off. The Single
		// cases pass 0, which the expectation below never uses for Single.
		circuit.setMinCount(pumpCount);
		circuit.setAllowStandby(false);
		circuit.setAllowAnyCount(false);
		VSXDataProvider.getInstance().requestSearchForPumpsByApplicationRangeID("21", series, dutyPoints, circuit, pictureSize, power, "TestDutyPoint");
		VSXPumpSearchResult result = (VSXPumpSearchResult) _received("VSXDP_NOTIF_PUMP_SEARCH_DATA_Received").getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");

		// Takes the column ID whose key is "[P].DPHEAD"; if several match, the last wins.
		int headColumn = -1;
		for (VSXSearchResultColumn column : result.getAllAvailableColumns())
		{
			headColumn = column.getKey().equals("[P].DPHEAD") ? column.getColumnID() : headColumn;
		}
		// Both sides use a TreeMap, so assertEquals compares ID-to-head maps whatever order the
		// pumps came back in.
		Map<String, String> found = new TreeMap<String, String>();
		for (VSXPumpDetails pump : result.getPumps())
		{
			found.put(pump.getID(), pump.getDetails().get(headColumn).getValue());
		}
		// At 60 Hz a pump is taken to run 1.2 times as fast, so _headAt scales flows by 1.2 and
		// heads by 1.44. Parallel divides the flow among the pumps and serial divides the head.
		// For example, Serial with 2 pumps at 120 m³/h and 70 m asks each pump for 35 m at 120
		// m³/h.
		double speed = (power == PowerSupply.PowerSupply_El60Hz) ? 1.2 : 1.0;
		double pumpFlow = (circuitType == VSXCircuitType.Parallel) ? flow / pumpCount : flow;
		double pumpHead = (circuitType == VSXCircuitType.Serial) ? head / pumpCount : head;
		Map<String, String> reaching = new TreeMap<String, String>();
		for (VSXPumpSeries chosen : series)
		{
			for (Element pump : _pumpsOf(chosen.getName()))
			{
				double headAtFlow = _headAt(pump.getAttribute("curve"), speed, pumpFlow);
				// A flow past the curve's end gives NaN, and NaN >= anything is false, so such a
				// pump is never expected.
				if (headAtFlow >= pumpHead)
				{
					// One decimal with a dot (Locale.US), to match the text held in the result's
					// DPHEAD detail.
					reaching.put(pump.getAttribute("id"), String.format(Locale.US, "%.1f", headAtFlow));
				}
			}
		}
		assertEquals(seriesNames + " " + flow + " m³/h " + head + " m " + circuitType + " " + power, reaching, found);
		assertEquals(expectedCount, found.size());
		// Whenever pumps are found, the first one in the result must be flagged recommended.
		assertTrue(found.isEmpty() || result.getPumps().get(0).getIsRecommended());
		return result;
	}

	// The broadcast with the given action, once the app has it
	private Intent _received(String action)
	{
		// Only the last broadcast counts, and it must carry this action, so an earlier reply of
		// the other action does not satisfy the wait.
		_host.waitFor(action, () -> !_broadcasts.isEmpty() && _broadcasts.get(_broadcasts.size() - 1).getAction().equals(action));
		return _broadcasts.get(_broadcasts.size() - 1);
	}

	// The pumps of a series in the stand-in's data
	private List<Element> _pumpsOf(String seriesName) throws Exception
	{
		// Parses the resource again on every call and scans every series element. Pumps are kept
		// only from series whose name attribute equals seriesName; the name test sits in the inner
		// loop's condition, so other series add nothing.
		NodeList allSeries = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(getClass().getResourceAsStream("/spaixserver/spaix-data.xml")).getElementsByTagName("series");
		List<Element> pumps = new ArrayList<Element>();
		for (int i = 0; i < allSeries.getLength(); i++)
		{
			Element series = (Element) allSeries.item(i);
			NodeList seriesPumps = series.getElementsByTagName("pump");
			for (int j = 0; series.getAttribute("name").equals(seriesName) && j < seriesPumps.getLength(); j++)
			{
				pumps.add((Element) seriesPumps.item(j));
			}
		}
		return pumps;
	}

	// The head of a curve "Q:H Q:H ..." (at 50 Hz) at the flow, for a pump running speed times as fast; NaN past its end
	private double _headAt(String curve, double speed, double flow)
	{
		// Interpolates linearly in the first segment whose end flow is at least the flow. For
		// example, curve "0:20 10:16" at speed 1 and flow 5 gives 20 + (16 - 20) * 5 / 10 = 18. A
		// flow below the first point is extrapolated from the first segment.
		String[] points = curve.split(" ");
		for (int i = 1; i < points.length; i++)
		{
			double q0 = Double.parseDouble(points[i - 1].split(":")[0]) * speed;
			double h0 = Double.parseDouble(points[i - 1].split(":")[1]) * speed * speed;
			double q1 = Double.parseDouble(points[i].split(":")[0]) * speed;
			double h1 = Double.parseDouble(points[i].split(":")[1]) * speed * speed;
			if (flow <= q1)
			{
				return h0 + (h1 - h0) * (flow - q0) / (q1 - q0);
			}
		}
		return Double.NaN;
	}
}
