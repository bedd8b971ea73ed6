-- Tabelle produkt, die DbZugriff liest
CREATE TABLE IF NOT EXISTS produkt (
	art_nr TEXT PRIMARY KEY,
	produktname TEXT,
	beschreibung TEXT,
	hersteller TEXT,
	preis INTEGER,
	img_name TEXT,
	img_pfad TEXT,
	bestand INTEGER
);
