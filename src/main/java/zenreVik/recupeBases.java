/*
 * Builds a tree of base, then year, then formation, then one node per CSV row, from the files
 * under the base directory. Years and files are sorted by path name, so children come in ascending
 * name order.
 */
package zenreVik;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class recupeBases {

	// base/<année>/<formation>.csv : chaque ligne, la première comprise, devient un enfant de la formation
	public static noeud recupeLaBase(){
		noeud nBase = new noeud("base");
		// The base directory must exist relative to the working directory; otherwise listFiles
		// returns null and the sort fails.
		for (File fYear : trie(new File("base").listFiles(File::isDirectory))){
			noeud nYear = new noeud(fYear.getName());
			nBase.getChildren().add(nYear);
			
			for (File fFormation : trie(fYear.listFiles((d, n) -> n.endsWith(".csv"))))
				nYear.getChildren().add(recupeFormation(fFormation));
		}
		return nBase;
	}

	private static noeud recupeFormation(File fFormation){
		String name = fFormation.getName();
		// Strips the four-character .csv suffix.
		noeud nFormation = new noeud(name.substring(0, name.length() - 4));
		List<String> lines;
		try {
			lines = Files.readAllLines(fFormation.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (lines.isEmpty())
			return nFormation;
		String[] head = lines.get(0).split(";");
		
		// split drops trailing empty cells, so a row missing its last values lacks those
		// attributes; a row longer than the header indexes past head.
		for (String line : lines){
			String[] cells = line.split(";");
			noeud nStudent = new noeud(cells[0]);
			for (int indexCol = 0; indexCol < cells.length; indexCol++)
				nStudent.getAttributes().put(head[indexCol], cells[indexCol]);
			nFormation.getChildren().add(nStudent);
		}
		return nFormation;
	}

	private static File[] trie(File[] files){
		Arrays.sort(files);
		return files;
	}
}
