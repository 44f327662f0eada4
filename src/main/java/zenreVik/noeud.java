/*
 * A named tree node holding ordered children and insertion-ordered string attributes; the getters
 * hand out the live collections, which callers fill directly.
 */
package zenreVik;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class noeud {
	private String name;
	private List<noeud> children = new ArrayList<noeud>();
	private Map<String, String> attributes = new LinkedHashMap<String, String>();

	public noeud(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<noeud> getChildren() {
		return children;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	/**
	 * Linear scan returning the first child with this name, or null if there is none.
	 */
	public noeud getChild(String name){
		for (noeud nChild : children){
			if (nChild.getName().equals(name))
				return nChild;
		}
		return null;
	}
}
