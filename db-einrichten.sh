#!/usr/bin/env bash
# Richtet die Datenbank katalog ein: PostgreSQL starten, Rolle, Datenbank und Tabelle produkt anlegen (als root)
set -euo pipefail
cd "$(dirname "$0")"
command -v pg_ctlcluster >/dev/null || { apt-get update && apt-get install -y postgresql; }
version=$(ls /usr/lib/postgresql | sort -n | tail -1)
# starten, bis der Server Verbindungen annimmt (ein gerade beendeter Server kann noch als laufend gelten)
for versuch in $(seq 30); do
	pg_isready -q -h localhost && break
	pg_ctlcluster "$version" main start || sleep 1
done
pg_isready -h localhost
sql() { (cd / && runuser -u postgres -- psql -v ON_ERROR_STOP=1 -tAc "$1"); }
[ "$(sql "SELECT 1 FROM pg_roles WHERE rolname = 'katalog_user'")" = 1 ] || sql "CREATE ROLE katalog_user LOGIN PASSWORD 'DB_PASSWORD'"
[ "$(sql "SELECT 1 FROM pg_database WHERE datname = 'katalog'")" = 1 ] || sql "CREATE DATABASE katalog OWNER katalog_user"
PGPASSWORD=DB_PASSWORD psql -h localhost -U katalog_user -d katalog -q -v ON_ERROR_STOP=1 -f src/main/resources/katalog.sql
