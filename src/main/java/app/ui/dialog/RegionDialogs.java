/*
 * Province, city and district picker built on the BaseDialog builder. The constructor parses the
 * bundled JSON once into Region objects and fills the province column. A province change reloads
 * the cities, and that reload in turn refreshes the districts, with each column reset to its first
 * entry. Confirm turns the three picker values back into names for onAreaChanged.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.sc.gcty.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.hjq.base.BaseDialog;

/**
 * 地区选择对话框：省 / 市 / 区三列，数据来自 assets/region.json
 */
public final class RegionDialogs {

    /** 地区选择回调 */
    public interface RegionListener {

        default void onCancelled(BaseDialog dialog) {
            RegionListenerDefaults.onCancelled(this, dialog);
        }

        void onAreaChanged(BaseDialog dialog, String province, String city, String area);
    }

    /** region.json 的一项：省（city 为其下的市）或市（area 为其下的区） */
    public static final class Region {
        /**
         * Gson matches JSON keys to these public fields by name, so the file must use name, city
         * and area as its keys.
         */
        public String name;
        public List<Region> city;
        public List<String> area;
    }

    public static final class RegionDialog extends BaseDialog.Builder<RegionDialog> {

        private final Region[] provinces;
        private final NumberPicker provinceView;
        private final NumberPicker cityView;
        private final NumberPicker areaView;
        private RegionListener listener;

        public RegionDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_region);
            setAnimStyle(android.R.style.Animation_Dialog);
            provinces = loadRegions(context);
            provinceView = findViewById(R.id.dialog_region_province);
            cityView = findViewById(R.id.dialog_region_city);
            areaView = findViewById(R.id.dialog_region_area);
            // NumberPicker.setValue does not fire these listeners, so only user scrolling triggers
            // the cascade; this is why the constructor calls showCities() itself.
            provinceView.setOnValueChangedListener((picker, oldVal, newVal) -> showCities());
            cityView.setOnValueChangedListener((picker, oldVal, newVal) -> showAreas());
            String[] names = new String[provinces.length];
            for (int i = 0; i < names.length; i++) {
                names[i] = provinces[i].name;
            }
            setValues(provinceView, names);
            showCities();
            setOnClickListener(R.id.dialog_region_ok, (dialog, view) -> {
                if (listener != null) {
                    // For example, province index 2, city 0 and area 1 report provinces[2].name,
                    // the name of that province's first city and that city's second district.
                    Region city = currentCity();
                    listener.onAreaChanged(dialog, provinces[provinceView.getValue()].name,
                            city.name, city.area.get(areaView.getValue()));
                }
            });
            setOnClickListener(R.id.dialog_region_cancel, (dialog, view) -> {
                if (listener != null) {
                    listener.onCancelled(dialog);
                }
            });
        }

        public RegionDialog setListener(RegionListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Stays in range because showCities refills the city picker for the same province before
         * this is read.
         */
        private Region currentCity() {
            return provinces[provinceView.getValue()].city.get(cityView.getValue());
        }

        private void showCities() {
            List<Region> cities = provinces[provinceView.getValue()].city;
            String[] names = new String[cities.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = cities.get(i).name;
            }
            setValues(cityView, names);
            // The city picker was just reset to 0, so the district column must follow, or it would
            // still list the previous city's districts.
            showAreas();
        }

        private void showAreas() {
            setValues(areaView, currentCity().area.toArray(new String[0]));
        }

        /**
         * An empty array gives a max of -1, which NumberPicker rejects with
         * IllegalArgumentException.
         */
        private static void setValues(NumberPicker picker, String[] values) {
            // The old labels go first, so a shorter list never meets a larger max value.
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setValue(0);
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
            picker.setWrapSelectorWheel(false);
        }

        /**
         * UTF-8 is set so that non-ASCII names decode the same whatever the platform default is. A
         * read failure is rethrown unchecked, so the dialog cannot be built without the file.
         */
        private static Region[] loadRegions(Context context) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("region.json"), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Region[].class);
            } catch (IOException e) {
                throw new IllegalStateException("region.json", e);
            }
        }
    }
}
