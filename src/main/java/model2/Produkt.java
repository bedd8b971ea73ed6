/*
 * Holds one product row as plain fields with getters and setters. The database reader fills it
 * column by column, and it prints itself as a single line.
 */
package model2;

public class Produkt {

	// Attribute
	private String art_nr;
	private String produktname;
	private String beschreibung;
	private String hersteller;
	/**
	 * Price and stock are whole numbers, filled from the int columns of the table.
	 */
	private int preis;
	private String img_name;
	private String img_pfad;
	private int bestand;
	
	// Methoden
	public String getArt_nr() {
		return art_nr;
	}
	public void setArt_nr(String art_nr) {
		this.art_nr = art_nr;
	}
	public String getProduktname() {
		return produktname;
	}
	public void setProduktname(String produktname) {
		this.produktname = produktname;
	}
	public String getBeschreibung() {
		return beschreibung;
	}
	public void setBeschreibung(String beschreibung) {
		this.beschreibung = beschreibung;
	}
	public String getHersteller() {
		return hersteller;
	}
	public void setHersteller(String hersteller) {
		this.hersteller = hersteller;
	}
	public int getPreis() {
		return preis;
	}
	public void setPreis(int preis) {
		this.preis = preis;
	}
	public String getImg_name() {
		return img_name;
	}
	public void setImg_name(String img_name) {
		this.img_name = img_name;
	}
	public String getImg_pfad() {
		return img_pfad;
	}
	public void setImg_pfad(String img_pfad) {
		this.img_pfad = img_pfad;
	}
	public int getBestand() {
		return bestand;
	}
	public void setBestand(int bestand) {
		this.bestand = bestand;
	}
	@Override
	public String toString(){
		// Joins all eight fields in declaration order with "; " between them; an unset string
		// prints as null, so a fresh Produkt gives null; null; null; null; 0; null; null; 0.
		return art_nr + "; " + produktname + "; " + beschreibung + "; " + hersteller  + "; " + preis  + "; " + img_name  + "; " + img_pfad  + "; " + bestand;
	}
}
