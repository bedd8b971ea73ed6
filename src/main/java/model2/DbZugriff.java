/*
 * Reads product rows from a PostgreSQL table through JDBC and turns each row into a Produkt. The
 * constructor opens one connection that both query methods reuse, so it must succeed before either
 * is called. Each query prepares its own statement, binds the argument as a parameter, and closes
 * the result set and the statement after reading. The main method lists every product by passing
 * the wildcard pattern.
 */
package model2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

public class DbZugriff {
	
	Connection dbverbindung;
	Statement sqlStatement;
	
	private String filterHersteller = "%";
	
	public DbZugriff () {
			// etwas aufwändige Prozedur, um einen DB-Zugriff einzurichten
			try {
				// Treiberklasse holen
			    Class.forName( "org.postgresql.Driver" );
				// Verbindung zum Datenbankserver holen
			      dbverbindung = DriverManager.getConnection(
			         "jdbc:postgresql:katalog", "katalog_user","DB_PASSWORD" );} 
			catch (Exception e) { 
			   // If the driver cannot be loaded or the connection fails, the trace is printed,
			   // dbverbindung stays null and the object is still created.
			   e.printStackTrace(); 
			}
	   this.filterHersteller = "%"; // ertmal alle Hersteller
	}
	
	/**
	 * The argument is a pattern for PostgreSQL ILIKE, which matches without regard to case, so "%"
	 * returns every product and "ac%" returns those whose maker starts with ac, Ac or AC.
	 */
	ArrayList<Produkt> getProduktListe (String hersteller) throws Exception {
		ArrayList<Produkt> produktListe = new ArrayList<>();
		PreparedStatement ps = dbverbindung.prepareStatement("SELECT * FROM produkt WHERE hersteller ILIKE ?; ");
		ps.setString(1,hersteller);
	    ResultSet rs = ps.executeQuery();
	    // Ergebnisse durchgehen
	    while (rs.next()) {
	    	// Einzelnes Element-Objekt zusammensetzen
			Produkt produkt = new Produkt();
			produkt.setArt_nr(rs.getString("art_nr"));
			produkt.setProduktname(rs.getString("produktname"));
			produkt.setBeschreibung(rs.getString("beschreibung"));
			produkt.setHersteller(rs.getString("hersteller"));
			// preis and bestand are read with getInt, which gives 0 for a SQL NULL.
			produkt.setPreis(rs.getInt("preis"));
			produkt.setImg_name(rs.getString("img_name"));
			produkt.setImg_pfad(rs.getString("img_pfad"));
			produkt.setBestand(rs.getInt("bestand"));
			// in eine Collection packen, die als Ganzes zurückgereicht wird
			produktListe.add(produkt);
	    }
	    // Cleanup der DB-Objekte
	    rs.close();
		ps.close();
	    return (produktListe);
	}
	
	/**
	 * If no row matches, the empty Produkt created first is returned, with null strings and zero
	 * numbers; if several rows match, the last row read is returned.
	 */
	Produkt getProdukt ( String artNr) throws Exception {
		Produkt produkt = new Produkt();
		PreparedStatement ps = dbverbindung.prepareStatement("SELECT * FROM produkt WHERE art_nr = ?; ");
		ps.setString(1,artNr);
	    ResultSet rs = ps.executeQuery();
	    // Ergebnisse durchgehen
	    while (rs.next()) {
	    	// Einzelnes Element-Objekt zusammensetzen
	    	produkt = new Produkt();
			produkt.setArt_nr(rs.getString("art_nr"));
			produkt.setProduktname(rs.getString("produktname"));
			produkt.setBeschreibung(rs.getString("beschreibung"));
			produkt.setHersteller(rs.getString("hersteller"));
			produkt.setPreis(rs.getInt("preis"));
			produkt.setImg_name(rs.getString("img_name"));
			produkt.setImg_pfad(rs.getString("img_pfad"));
			produkt.setBestand(rs.getInt("bestand"));
	    }
	    // Cleanup der DB-Objekte
	    rs.close();
		ps.close();
	    return (produkt);
	}
	// ========== Demo-Main ==========
	public static void main (String [] args) {
		DbZugriff dbz = new DbZugriff();
		try {
			ArrayList<Produkt> testliste = dbz.getProduktListe("%"); // alle Produkte
			for (Produkt element:testliste) {
				System.out.println(element.toString());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
}
