/*
 * Exercises DbZugriff against the live database reached through its dbverbindung connection, using
 * two rows that only these tests own. Before each test any copies of those rows are deleted and
 * then reinserted, and after each test they are deleted again. The tests check main's console
 * listing, manufacturer filtering by pattern, and lookup by article number.
 */
package model2;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DbZugriffTest {

	DbZugriff dbz = new DbZugriff();

	// eigene Testzeilen anlegen, die Zeilen des Nutzers bleiben unberührt
	@BeforeEach
	void anlegen() throws Exception {
		// Clearing first means rows left behind by an interrupted run do not sit alongside the
		// fresh insert.
		aufraeumen();
		dbz.dbverbindung.createStatement().executeUpdate("INSERT INTO produkt VALUES "
				+ "('JUNIT-1', 'Stuhl', 'aus Holz', 'JUnit-Möbel GmbH', 49, 'stuhl.png', 'img/', 7), "
				+ "('JUNIT-2', 'Tisch', 'aus Glas', 'Andere JUnit AG', 199, 'tisch.png', 'img/', 2)");
	}

	@AfterEach
	void aufraeumen() throws Exception {
		dbz.dbverbindung.createStatement().executeUpdate("DELETE FROM produkt WHERE art_nr IN ('JUNIT-1', 'JUNIT-2')");
	}

	@Test
	void mainListetAlleProdukte() {
		PrintStream vorher = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		// Autoflush is on, so main's output is in the buffer before the assertions read it.
		System.setOut(new PrintStream(ausgabe, true));
		try {
			DbZugriff.main(new String[0]);
		} finally {
			// Restoring in finally keeps console output working for later tests even when main
			// throws.
			System.setOut(vorher);
		}
		assertTrue(ausgabe.toString().contains("JUNIT-1; Stuhl; aus Holz; JUnit-Möbel GmbH; 49; stuhl.png; img/; 7"));
		assertTrue(ausgabe.toString().contains("JUNIT-2; Tisch; aus Glas; Andere JUnit AG; 199; tisch.png; img/; 2"));
	}

	@Test
	void produktListeFiltertHerstellerOhneGrossKlein() throws Exception {
		// The lowercase pattern must still match "JUnit-Möbel GmbH", and only that row, so the
		// filter is expected to ignore case.
		ArrayList<Produkt> liste = dbz.getProduktListe("junit-möbel%");
		assertEquals(1, liste.size());
		assertEquals("JUNIT-1", liste.get(0).getArt_nr());
		assertTrue(dbz.getProduktListe("kein hersteller passt%").isEmpty());
	}

	@Test
	void produktNachArtikelnummer() throws Exception {
		assertEquals("JUNIT-2; Tisch; aus Glas; Andere JUnit AG; 199; tisch.png; img/; 2", dbz.getProdukt("JUNIT-2").toString());
		// An unknown number yields a Produkt whose art_nr is null, not a null reference.
		assertNull(dbz.getProdukt("JUNIT-gibt-es-nicht").getArt_nr());
	}
}
