/*
 * Reads the bundled address.json asset and turns it into three shapes: province names, one city
 * list per province, and cities bucketed by pinyin initial, plus the fixed header labels for those
 * buckets. Each of the three parsing methods reads and parses the whole asset again through
 * getJson, so nothing is cached between calls. One shared instance holds the nine bucket lists
 * that getUrbanAreaLists rebuilds on each call. Indexes line up across methods: the i-th
 * province's cities are the i-th inner list, and the bucket order matches the header labels after
 * the first two.
 */
package com.jalvozo.smarttalent.manage;

import android.app.Activity;
import android.content.Context;

import com.jalvozo.smarttalent.app.APP;
import com.jalvozo.smarttalent.bean.LocationBean;
import com.jalvozo.smarttalent.bean.LocationTypeBean;
import com.jalvozo.smarttalent.bean.ProvinceBean;
import com.jalvozo.smarttalent.bean.UrbanAreaBean;
import com.jalvozo.smarttalent.util.Cn2Spell;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceDataManager {
    private static ProvinceDataManager instance;
    private Context mContext;

    /**
     * This is one shared instance, and asset reads go through the application context, as a caller
     * may ask from a field initializer before its Activity is attached.
     */
    public static ProvinceDataManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new ProvinceDataManager();
        }
        instance.setActivity(activity);
        return instance;
    }

    private void setActivity(Activity activity) {
        mContext = APP.getInstance();
    }

    /**
     * Concatenates the asset's lines with their line breaks dropped, which JSON tolerates between
     * tokens. Any read error is printed and swallowed, so the caller gets whatever was read so far
     * or an empty string, never null. An empty string makes new JSONArray throw a JSONException,
     * which each caller catches, so the caller returns an empty list.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    mContext.getAssets().open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // bf stays null when open() itself throws, so close is only attempted on a reader that
            // was created.
            if (bf != null) {
                try {
                    bf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * @MethodName getProvinceList
     * @Description 获取省列表
     */
    public List<ProvinceBean> getProvinceList() {
        String data = getJson("address.json");
        ArrayList<ProvinceBean> provinces = new ArrayList<>();
        if (data != null) {
            try {
                JSONArray provinceArray = new JSONArray(data);
                for (int i = 0; i < provinceArray.length(); i++) {
                    JSONObject item = provinceArray.optJSONObject(i);
                    // getString throws JSONException when an entry has no name; the catch below
                    // ends the loop, so the provinces parsed before it are still returned.
                    String provinceName = item.getString("name");
                    int indexOfProvinceWord = provinceName.indexOf("省");
                    int indexOfCityWord = provinceName.indexOf("市");
                    // Only the text before the first 省 or 市 is kept, and 省 is checked first, so a
                    // name holding both is cut at 省. Example: 广东省 has 省 at index 2, and
                    // substring(0, 2) gives 广东.
                    if (indexOfProvinceWord == -1 && indexOfCityWord == -1) {
                        //名称中既无“省”也无“市”，原样保留
                        provinces.add(new ProvinceBean(provinceName,
                                i == 0, i));
                    } else if (indexOfProvinceWord != -1) {
                        //去掉“省”字及其后内容，比如:广东省，去掉结果：广东
                        provinceName = provinceName.substring(0, indexOfProvinceWord);
                        // The flag is true only for index 0, the first province, and i records the
                        // entry's position in the JSON array.
                        provinces.add(new ProvinceBean(provinceName, i == 0, i));
                    } else {
                        //去掉“市”字及其后内容，比如:北京市，去掉结果：北京
                        provinceName = provinceName.substring(0, indexOfCityWord);
                        provinces.add(new ProvinceBean(provinceName, i == 0, i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        return provinces;
    }

    /**
     * @MethodName getUrbanAreaList
     * @Description 获取城市列表
     */
    public List<List<UrbanAreaBean>> getUrbanAreaList() {
        String data = getJson("address.json");
        List<List<UrbanAreaBean>> urbanAreaList = new ArrayList<>();
        if (data != null) {
            try {
                JSONArray provinceArray = new JSONArray(data);
                for (int i = 0; i < provinceArray.length(); i++) {
                    JSONObject itemArray = provinceArray.optJSONObject(i);
                    // Each province yields exactly one inner list, even when all its cities are
                    // filtered out, so urbanAreaList.get(i) lines up with getProvinceList().get(i)
                    // when both parse the file fully.
                    JSONArray cityArray = itemArray.optJSONArray("city");
                    List<UrbanAreaBean> list = new ArrayList<>();
                    for (int z = 0; z < cityArray.length(); z++) {
                        JSONObject itemCity = cityArray.optJSONObject(z);
                        String cityName = itemCity.optString("name");
                        int indexOfCityWord = cityName.indexOf("市");
                        // Entries named exactly 其他 are left out. Other names are cut before their
                        // first 市, e.g. 广州市 (市 at index 2) becomes 广州, and names without 市 are
                        // kept whole.
                        if (!"其他".equals(cityName)) {
                            if (indexOfCityWord != -1) {
                                //去掉“市”字及其后内容，比如:北京市，去掉结果：北京
                                cityName = cityName.substring(0, indexOfCityWord);
                                UrbanAreaBean area2 = new UrbanAreaBean(cityName);
                                list.add(area2);
                            } else {
                                UrbanAreaBean area = new UrbanAreaBean(cityName);
                                list.add(area);
                            }
                        }
                    }
                    urbanAreaList.add(list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urbanAreaList;
    }

    /**
     * Bucket lists for getUrbanAreaLists, one per run of pinyin initials; they are replaced with
     * new lists at the start of each call.
     */
    private List<String> abcCities = new ArrayList<>();
    private List<String> defgCities = new ArrayList<>();
    private List<String> hiCities = new ArrayList<>();
    private List<String> jkCities = new ArrayList<>();
    private List<String> lmnCities = new ArrayList<>();
    private List<String> opqrCities = new ArrayList<>();
    private List<String> stuCities = new ArrayList<>();
    private List<String> vwxCities = new ArrayList<>();
    private List<String> yzCities = new ArrayList<>();

    /**
     * @MethodName getUrbanAreaLists
     * @Description 获取城市列表-按拼音首字母分组的多列表
     */
    public List<LocationBean> getUrbanAreaLists() {
        String data = getJson("address.json");
        List<LocationBean> locationBeans=new ArrayList<>();
        // fresh groups on every call: the instance is shared, and refilling the old ones doubled every city
        abcCities = new ArrayList<>(); defgCities = new ArrayList<>(); hiCities = new ArrayList<>();
        jkCities = new ArrayList<>(); lmnCities = new ArrayList<>(); opqrCities = new ArrayList<>();
        stuCities = new ArrayList<>(); vwxCities = new ArrayList<>(); yzCities = new ArrayList<>();
        if (data != null) {
            try {
                JSONArray provinceArray = new JSONArray(data);
                for (int i = 0; i < provinceArray.length(); i++) {
                    JSONObject itemArray = provinceArray.optJSONObject(i);
                    JSONArray cityArray = itemArray.optJSONArray("city");
                    for (int z = 0; z < cityArray.length(); z++) {
                        JSONObject itemCity = cityArray.optJSONObject(z);
                        String cityName = itemCity.optString("name");
                        // The bucket is chosen by the uppercased first letter from Cn2Spell. Names
                        // keep their full text here, including any 市 suffix, unlike in
                        // getUrbanAreaList.
                        String py = Cn2Spell.getPinYinFirstLetter(cityName).toUpperCase();
                        if (py.equals("A") || py.equals("B") || py.equals("C")) {
                            abcCities.add(cityName);
                        } else if (py.equals("D") || py.equals("E") || py.equals("F") || py.equals("G")) {
                            defgCities.add(cityName);
                        } else if (py.equals("H") || py.equals("I")) {
                            hiCities.add(cityName);
                        } else if (py.equals("J") || py.equals("K")) {
                            jkCities.add(cityName);
                        } else if (py.equals("L") || py.equals("M") || py.equals("N")) {
                            lmnCities.add(cityName);
                        } else if (py.equals("O") || py.equals("P") || py.equals("Q") || py.equals("R")) {
                            // 其他 is skipped only when its initial lands in O to R; in any other
                            // bucket it would be kept.
                            if (!cityName.equals("其他")) {
                                opqrCities.add(cityName);
                            }
                        } else if (py.equals("S") || py.equals("T") || py.equals("U")) {
                            stuCities.add(cityName);
                        } else if (py.equals("V") || py.equals("W") || py.equals("X")) {
                            vwxCities.add(cityName);
                        } else{
                            yzCities.add(cityName);
                        }
                    }
                }

                // Buckets are added only after the whole array is parsed, so a JSONException
                // anywhere leaves locationBeans empty rather than partial. Every bucket is added
                // even when empty, giving nine entries in label order.
                locationBeans.add(new LocationBean("ABC", abcCities));
                locationBeans.add(new LocationBean("DEFG", defgCities));
                locationBeans.add(new LocationBean("HI", hiCities));
                locationBeans.add(new LocationBean("JK", jkCities));
                locationBeans.add(new LocationBean("LMN", lmnCities));
                locationBeans.add(new LocationBean("OPQR", opqrCities));
                locationBeans.add(new LocationBean("STU", stuCities));
                locationBeans.add(new LocationBean("VWX", vwxCities));
                locationBeans.add(new LocationBean("YZ", yzCities));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return locationBeans;
    }
    //顶部text
    public List<LocationTypeBean> getLocationTypeList(){
        List<LocationTypeBean> list = new ArrayList<>();
        list.add(new LocationTypeBean(2,"热门城市"));
        list.add(new LocationTypeBean("全部省份"));
        list.add(new LocationTypeBean("ABC"));
        list.add(new LocationTypeBean("DEFG"));
        list.add(new LocationTypeBean("HI"));
        list.add(new LocationTypeBean("JK"));
        list.add(new LocationTypeBean("LMN"));
        list.add(new LocationTypeBean("OPQR"));
        list.add(new LocationTypeBean("STU"));
        list.add(new LocationTypeBean("VWX"));
        list.add(new LocationTypeBean("YZ"));
        return list;
    }



}
