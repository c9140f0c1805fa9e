/*
 * Flattens a zone tree loaded by the model into one list of header rows and station rows for the
 * view. load() shows loading, then on success walks each top-level zone and, recursively, its
 * child zones depth-first. For each zone, addItem adds a header followed by that zone's stations,
 * and the finished list goes to view.success. A null result goes to onNoDate, while errors and
 * network failures pass straight through. init must precede load, and the list field is reused
 * across loads.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.StationLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.ItemStation;
import co.soldelix.yohotms.ctsp.model.entity.ZoneTreeBean;
import co.soldelix.yohotms.ctsp.model.impl.StationModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.StationContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StationPresenter implements StationContract.Presenter {

    private StationContract.View view;

    private StationLoadModel model;

    /**
     * Each successful load() refills this list and hands the same instance to the view.
     */
    private List<ItemStation> list = new ArrayList<>();

    public StationPresenter() {
    }

    @Override
    public void init(StationContract.View view) {
        // Unlike the other presenters, init does not call view.initView().
        this.view = view;
        this.model = new StationModelImpl();
    }

    @Override
    public void load() {
        // -1 is the code used on every view call that load() makes.
        view.loading(-1);
        model.load(new OnLoadListener<Map<String, ZoneTreeBean>>() {
            @Override
            public void onSuccess(Map<String, ZoneTreeBean> data) {
                // A null map goes to onNoDate. An empty map still reaches success, with an empty
                // list.
                if (data != null) {
                    // Without this clear, a second successful load would append a duplicate set of
                    // rows after the first.
                    list.clear();
                    for (String key : data.keySet()) {
                        ZoneTreeBean parentZone = data.get(key);
                        if (parentZone != null) {
                            // The parent zone's own rows are added before those of any of its
                            // descendants.
                            addItem(parentZone);
                            Map<String, ZoneTreeBean> childrenZoneMap = parentZone.getChildren();
                            if (childrenZoneMap != null) {
                                getStation(childrenZoneMap);
                            }
                        }
                    }
                    view.success(list);
                } else {
                    view.onNoDate(-1);
                }
            }

            @Override
            public void onError(Error error) {
                view.error(-1, error);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        });
    }

    /**
     * Depth-first walk: each child is added, then its whole subtree, before its next sibling.
     * Order follows the maps' key iteration, so for a parent A with children B (having child C)
     * and D, the rows come out A, B, C, D.
     */
    private void getStation(Map<String, ZoneTreeBean> childrenMap) {
        for (String childrenKey : childrenMap.keySet()) {
            ZoneTreeBean child = childrenMap.get(childrenKey);
            addItem(child);
            if (child.getChildren() == null) {
                continue;
            } else {
                getStation(child.getChildren());
            }
        }
    }

    // Adds a zone header followed by its stations; zones whose stations are all of type "250" are skipped.
    private void addItem(ZoneTreeBean zone) {
        Map<String, ZoneTreeBean.Station> stationMap = zone.getStations();
        if (stationMap != null && stationMap.size() > 0) {
            ItemStation itemStationHeader = new ItemStation();
            itemStationHeader.setId(zone.getId());
            itemStationHeader.setName(zone.getName());
            // Item type 1 marks a header row and 0 marks a station row.
            itemStationHeader.setItemType(1);
            List<ItemStation> listTmp = new ArrayList<>();
            for (String stationsKey : stationMap.keySet()) {
                ItemStation itemStation = new ItemStation();
                ZoneTreeBean.Station station = stationMap.get(stationsKey);
                itemStation.setId(station.getId());
                itemStation.setName(station.getName());
                itemStation.setStype(station.getStype());
                itemStation.setItemType(0);
                if(!"250".equals(station.getStype())) {
                    listTmp.add(itemStation);
                }
            }
            // The header is added only when at least one station survived the filter. For example,
            // stations with stype "250", "250" and "10" give a header plus one station row, while
            // a zone with only "250" stations adds nothing.
            if(listTmp.size()>0) {
                list.add(itemStationHeader);
                list.addAll(listTmp);
            }
        }
    }

    /**
     * Empty; loading happens only through load().
     */
    @Override
    public void start() {

    }
}
