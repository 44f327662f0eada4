/*
 * Reads the real base directory and checks year order and how a CSV's rows map to attributes.
 */
package zenreVik;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class recupeBasesTest {

	@Test
	public void litLaBase(){
		noeud nBase = recupeBases.recupeLaBase();
		List<String> years = new ArrayList<String>();
		for (noeud nYear : nBase.getChildren())
			years.add(nYear.getName());
		assertEquals(List.of("2023-2024", "2024-2025"), years);
		
		noeud nFormation = nBase.getChild("2024-2025").getChild("Physique");
		// Child 0 is the header line itself, so its keys are the column names in file order.
		assertEquals(List.of("Nom", "Prénom", "Ville"), new ArrayList<String>(nFormation.getChildren().get(0).getAttributes().keySet()));
		assertEquals(List.of("Garçon", "Noël", "Évry"), new ArrayList<String>(nFormation.getChildren().get(1).getAttributes().values()));
	}
}
