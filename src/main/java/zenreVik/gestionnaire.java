/*
 * Builds a Swing window for browsing a tree of noeud objects loaded by recupeBases.recupeLaBase.
 * The root's children are years, their children are formations, and each formation's children
 * carry attribute maps that fill a table. Two combo boxes pick the year and formation, and every
 * change rebuilds the table through majTable. The tree held in nBase is read by both listeners and
 * by majTable, so it is loaded before the boxes are filled.
 */
package zenreVik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class gestionnaire extends JFrame{
	private static final long serialVersionUID = 1L;
	/**
	 * Root of the loaded tree, set once in initialize before any listener can run.
	 */
	noeud nBase = null;
	private JPanel contentPane;
	private JFrame frame;
	private JComboBox<String> cYears;
	private JComboBox<String> cFormations;
	private JTable table;
	private JScrollPane scrollPane;
	
	

	public gestionnaire() {
		getContentPane().setLayout(null);
	
		initialize();
	}

	public static void main(String[] args) {
		// The constructor runs on the event dispatch thread and shows its own separate frame, so
		// nothing else is needed here.
		SwingUtilities.invokeLater(gestionnaire::new);
	}

	private void initialize() {
		
		frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBounds(100, 100, 1200, 651);
		frame.setTitle("Gestionnaire Base des inscriptions des étudiants");
		frame.setLocationRelativeTo(null);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		frame.setContentPane(contentPane);
		
		nBase = recupeBases.recupeLaBase();
		
		cYears = new JComboBox<String>();
		cFormations = new JComboBox<String>();
		table = new JTable();
		table.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		for (noeud nChild : nBase.getChildren()){
			cYears.addItem(nChild.getName());
			
			// A combo box selects the first item added to it, so only the first year matches here
			// and its formations alone fill cFormations at start.
			for( noeud nFormation : nChild.getChildren())
				if (nChild.getName().equals(cYears.getSelectedItem()))
					cFormations.addItem(nFormation.getName());
		}
		
			
			cYears.setBounds(10, 25, 157, 22);
			cYears.setVisible(true);
			cFormations.setBounds(210, 25, 307, 22);
			cFormations.setVisible(true);
			
			// The listeners are attached after filling, so the initial addItem calls do not trigger
			// a refresh. Changing the year lists the formations of that year.
			cYears.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					DefaultComboBoxModel<String> mFormations = new DefaultComboBoxModel<String>();
					// A fresh model selects its first added element, so majTable sees the new
					// year's first formation, or null when the year has none.
					for( noeud nFormation : nBase.getChild(cYears.getSelectedItem().toString()).getChildren())
						mFormations.addElement(nFormation.getName());
					cFormations.setModel(mFormations);
					majTable();
				}
			});
			cFormations.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					majTable();
					
				}
			});
	
		
		table.setBounds(38, 136, 496, 199);
		contentPane.setLayout(null);
		contentPane.add(cYears);
		contentPane.add(cFormations);
		
		scrollPane = new JScrollPane();
		scrollPane.setViewportBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		scrollPane.setBounds(10, 71, 1164, 515);
		contentPane.add(scrollPane);
		scrollPane.setViewportView(table);
		
		// Fills the table for the initial year and formation before the frame becomes visible.
		majTable();
		
		frame.setVisible(true);
	}
	
	private void majTable(){
		noeud nYear = nBase.getChild(cYears.getSelectedItem().toString());
		
		// a year without formations gets an empty table
		if (cFormations.getSelectedItem() == null)
			table.setModel(new DefaultTableModel());
		else if (nYear != null){
			noeud nFormation = nYear.getChild(cFormations.getSelectedItem().toString());
		
			// The header has a fixed 31 slots, and any slots past the first child's attributes
			// stay null.
			String[] head = new String[31];
			// The first child supplies only the header, so the rows number one less than the
			// children: a formation with 5 children gives 4 rows, one with none gives none.
			String[][] data = new String[Math.max(nFormation.getChildren().size() - 1, 0)][31];
			
			int indexRow = 0, indexCol = 0;
	    	
			// the first child supplies the column names, the following ones the rows
			for(noeud nStudent : nFormation.getChildren()){
			
				indexCol = 0;
				
		    	// Columns are placed by the map's iteration order, so values line up under the
		    	// right header only if every child's map iterates its keys in the same order.
		    	for (Map.Entry<String, String> entry : nStudent.getAttributes().entrySet()){
		    		if(indexRow == 0){
		    		
		    			String key = entry.getKey();
		    			head[indexCol] = key;
		    			
		    		}else{
		    			String value = entry.getValue();
		    			// Row 0 went to the header, so the child at indexRow 2 fills data row 1.
		    			data[indexRow - 1][indexCol] = value;
		    			
		    		}
		    		indexCol++;
		    	}
		    	
		      indexRow++;
		      
			}
		    	table.setModel(new DefaultTableModel(data, head));
		    	// With auto-resize off, each column keeps 100 pixels and the scroll pane scrolls
		    	// sideways when the columns are wider than the view.
		    	for(int columnIndex = 0; columnIndex < table.getColumnCount(); columnIndex++){
		    		table.getColumnModel().getColumn(columnIndex).setPreferredWidth(100);
		    	}
		     	
		    table.revalidate();
		    table.repaint();
		}
	}
}
