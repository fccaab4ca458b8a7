package app.gps;

import E1.q_2;
import app.graphql.MultipartPart;
import app.graphql.NameValuePair;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback class for several owners; kind tells which, and target is the object it acts on
 * (for an input connection's committed content, the view that receives it).
 * <p>
 * As the listener of a flight-processing request it reads the reply for the target, itself a
 * listener: kind 9 hands on the id of the created asset, 6 the projects by id, 10 the assets of
 * a project by id (each with the id of its folder, where a new asset beside it goes), 5 whether
 * the asset was completed; 7 (starting the processing) is only logged.
 */
public final class ContentHolder implements q_2 {
	public final int kind;
	public final Object target;

	public ContentHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void l(Object response) {
		String reply = (String) response;
		try {
			switch (kind) {
			case 9:
				((q_2) target).l(new JSONObject(reply).getJSONObject("data").getJSONObject("createAssetV3").optString("id"));
				return;
			case 6: {
				JSONArray contents = new JSONObject(reply).getJSONObject("data").getJSONObject("projects").getJSONArray("contents");
				HashMap<String, MultipartPart> projects = new HashMap<>();
				for (int i = 0; i < contents.length(); i++) {
					JSONObject project = contents.getJSONObject(i);
					MultipartPart part = new MultipartPart();
					part.id = project.getString("id");
					part.name = part.id;
					part.value = project.getString("name");
					JSONObject root = project.optJSONObject("rootFolder");
					if (root != null) {
						part.rootFolder = new NameValuePair(root.getString("id"), root.optString("name"));
					}
					projects.put(part.id, part);
				}
				((q_2) target).l(projects);
				return;
			}
			case 10: {
				JSONObject root = new JSONObject(reply).getJSONObject("data").getJSONObject("project").getJSONObject("rootFolder");
				HashMap<String, NameValuePair> assets = new HashMap<>();
				addAssets(assets, root.optJSONObject("assets"), null);
				JSONObject folders = root.optJSONObject("folders");
				JSONArray folderList = folders == null ? null : folders.optJSONArray("contents");
				for (int i = 0; folderList != null && i < folderList.length(); i++) {
					JSONObject folder = folderList.getJSONObject(i);
					addAssets(assets, folder.optJSONObject("assets"), folder.getString("id"));
				}
				((q_2) target).l(assets);
				return;
			}
			case 7:
				Log.i("y1.a".concat(".HxDRGraphQL"), "triggerUAVProcessing: " + reply);
				return;
			default:
				((q_2) target).l(reply);
			}
		} catch (JSONException e) {
			Log.e("y1.a".concat(".HxDRGraphQL"), "unexpected reply: " + reply, e);
		}
	}

	private static void addAssets(HashMap<String, NameValuePair> assets, JSONObject holder, String folderId) throws JSONException {
		JSONArray contents = holder == null ? null : holder.optJSONArray("contents");
		for (int i = 0; contents != null && i < contents.length(); i++) {
			JSONObject asset = contents.getJSONObject(i);
			JSONObject folder = asset.optJSONObject("folder");
			assets.put(asset.getString("id"), new NameValuePair(folder == null ? folderId : folder.getString("id"), asset.getString("name")));
		}
	}
}
