/*
 * Launches the application, then on the Swing event thread finds its window by title and drives
 * the year and formation combo boxes, checking what the table shows from the base directory's
 * data.
 */
package zenreVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class gestionnaireTest {

	@Test
	public void choisitAnneePuisFormation() throws Exception {
		gestionnaire.main(new String[0]);
		// invokeAndWait runs the checks on the event thread and rethrows their failures, which the
		// test's throws clause lets through.
		SwingUtilities.invokeAndWait(() -> {
			Container contentPane = null;
			// Components are reached by index: the year combo, then the formation combo, then the
			// scroll pane that holds the table.
			for (Frame frame : Frame.getFrames())
				if (frame.getTitle().equals("Gestionnaire Base des inscriptions des étudiants"))
					contentPane = ((JFrame) frame).getContentPane();
			((JComboBox<?>) contentPane.getComponent(0)).setSelectedItem("2024-2025");
			((JComboBox<?>) contentPane.getComponent(1)).setSelectedItem("Physique");
			JTable table = (JTable) ((JScrollPane) contentPane.getComponent(2)).getViewport().getView();
			
			assertEquals("Prénom", table.getColumnName(1));
			assertEquals(2, table.getRowCount());
			assertEquals("Évry", table.getValueAt(0, 2));
			assertEquals("Martin", table.getValueAt(1, 0));
			assertNull(table.getValueAt(1, 2));
			
			// Chimie n'existe qu'en 2023-2024 : elle n'est pas proposée en 2024-2025
			((JComboBox<?>) contentPane.getComponent(1)).setSelectedItem("Chimie");
			assertEquals("Évry", table.getValueAt(0, 2));
		});
	}
}
