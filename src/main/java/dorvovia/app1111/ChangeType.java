/*
 * Turns the option lists the app keeps as JSON into the lists the resume and search screens use:
 * cities, industries, majors, licences, computer skills, work abilities and the job categories of
 * a work type come from the JSON that start-up stores in PreferenceHelper; the resume menus come
 * from the menus start-up kept (ResumeUtils), or the bundled resume menu data for a type it kept
 * nothing for, entries of one menu type each. Every call reads the current
 * JSON, so a list updated at start-up is seen at once; JSON that cannot be read gives an empty
 * list.
 */
package dorvovia.app1111;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.koin.java.KoinJavaComponent;

import dorvovia.app1111.Type.ResumeMenuType;
import dorvovia.app1111.Utils.JsonParserUtils;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.view.newResume.data.ResumeUtils;

public class ChangeType {

    private static ChangeType instance;

    /**
     * The resume menus: what start-up kept, with the bundled data for the types it lacks.
     */
    private ArrayList<ResumeMenuType> resumeMenuTypes;

    /**
     * The kept JSON that resumeMenuTypes was built from (null: nothing was kept).
     */
    private String resumeMenuSource;

    private final Gson gson = new Gson();

    public static synchronized ChangeType getInstance() {
        if (instance == null) {
            instance = new ChangeType();
        }
        return instance;
    }

    private ChangeType() {
    }

    private ArrayList<BaseOptionType> parseOptionList(String json) {
        if (json == null || json.trim().isEmpty()) return new ArrayList<>();
        try {
            Type type = new TypeToken<ArrayList<BaseOptionType>>() {
            }.getType();
            ArrayList<BaseOptionType> list = gson.fromJson(json, type);
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public ArrayList<BaseOptionType> getCityList() {
        return parseOptionList(PreferenceHelper.INSTANCE.getCityList());
    }

    public ArrayList<BaseOptionType> getTradeList() {
        return parseOptionList(PreferenceHelper.INSTANCE.getTradeList());
    }

    public ArrayList<BaseOptionType> getMajorList() {
        return parseOptionList(PreferenceHelper.INSTANCE.getMajorList());
    }

    public ArrayList<BaseOptionType> getCertifyList() {
        return parseOptionList(PreferenceHelper.INSTANCE.getCertifyList());
    }

    public ArrayList<BaseOptionType> getComputerSkillList() {
        return parseOptionList(PreferenceHelper.INSTANCE.getComputerSkillList());
    }

    public ArrayList<BaseOptionType> getWorkAbilityList() {
        return parseOptionList(PreferenceHelper.INSTANCE.getWorkabilityList());
    }

    /**
     * The job categories of a work type (1 full time, 2, 4, 16, 32 as start-up stores them).
     */
    public ArrayList<BaseOptionType> getDutyList(int workType) {
        return parseOptionList(PreferenceHelper.INSTANCE.getWorkTypeList(workType));
    }

    /**
     * The entries of one resume menu, such as 0 for marital status or 1 for military service,
     * as number and text.
     */
    public ArrayList<BaseMenuType> getResumeMenuTypeList(int type) {
        ArrayList<BaseMenuType> list = new ArrayList<>();
        for (ResumeMenuType item : getResumeMenuTypes()) {
            if (item.getType() != null && item.getType() == type && item.getNo() != null) {
                list.add(new BaseMenuType(item.getNo(), item.getDes(), item.getUnit(), ""));
            }
        }
        return list;
    }

    private synchronized ArrayList<ResumeMenuType> getResumeMenuTypes() {
        Context context = KoinJavaComponent.get(Context.class);
        String stored = ResumeUtils.getResumeUseData(context);
        // Built again whenever start-up has kept other menus since the last read.
        if (resumeMenuTypes == null || !Objects.equals(stored, resumeMenuSource)) {
            ArrayList<ResumeMenuType> kept = new ArrayList<>();
            try {
                if (stored != null) collectMenuTypes(JsonParser.parseString(stored), kept);
            } catch (Exception ignored) {
                kept = new ArrayList<>();
            }
            // The bundled menus fill the types that start-up kept nothing for.
            Set<Integer> keptTypes = new HashSet<>();
            for (ResumeMenuType item : kept) keptTypes.add(item.getType());
            ArrayList<ResumeMenuType> bundled = new ArrayList<>();
            try {
                collectMenuTypes(JsonParser.parseString(JsonParserUtils.get(context, R.raw.allresumemenutype)), bundled);
            } catch (Exception ignored) {
                bundled = new ArrayList<>();
            }
            for (ResumeMenuType item : bundled) {
                if (!keptTypes.contains(item.getType())) kept.add(item);
            }
            resumeMenuTypes = kept;
            resumeMenuSource = stored;
        }
        return resumeMenuTypes;
    }

    /**
     * Gathers every object with a type and a number found anywhere in the menu data, whatever
     * lists and wrappers hold them.
     */
    private void collectMenuTypes(JsonElement element, ArrayList<ResumeMenuType> out) {
        if (element == null || element.isJsonNull()) return;
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement child : array) collectMenuTypes(child, out);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("type") && object.has("no")) {
                ResumeMenuType item = gson.fromJson(object, ResumeMenuType.class);
                if (item != null) out.add(item);
                return;
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                collectMenuTypes(entry.getValue(), out);
            }
        }
    }
}
