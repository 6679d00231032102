/*
 * Pins down ColumnInfo's value semantics: its default flags, its toString format, and equals and
 * hashCode covering every field. price builds one fully populated column that tests copy and
 * mutate, so one changed setter shows up as a difference from a fresh price. A nested subclass
 * adding a note field checks that equality stays symmetric between plain and subclass instances.
 */
package org.altevo.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class ColumnInfoTest {

	/** A DECIMAL column with every field set to a value of its own. */
	private static ColumnInfo price() {
		ColumnInfo c = new ColumnInfo();
		c.setIndex(4);
		c.setAutoIncrement(true);
		c.setCaseSensitive(false);
		c.setCurrency(true);
		c.setNullable(1);
		c.setSigned(false);
		c.setSearchable(true);
		c.setColumnDisplaySize(12);
		c.setColumnLabel("Price");
		c.setColumnName("price");
		c.setSchemaName("shop");
		c.setColPrecision(10);
		c.setColScale(2);
		c.setCatName("store");
		c.setColType(3);
		c.setColTypeName("DECIMAL");
		c.setReadOnly(true);
		c.setWritable(false);
		c.setColumnClassName("java.math.BigDecimal");
		return c;
	}

	@Test
	void carriesAndPrintsEveryField() {
		ColumnInfo fresh = new ColumnInfo();
		assertTrue(fresh.isWritable());
		assertFalse(fresh.isReadOnly());
		// The expected string lists all nineteen fields in a fixed order, so adding, renaming or
		// reordering one breaks this assertion.
		assertEquals("ColumnInfo(index=4, autoIncrement=true, caseSensitive=false, currency=true, nullable=1,"
			+ " signed=false, searchable=true, columnDisplaySize=12, columnLabel=Price, columnName=price,"
			+ " schemaName=shop, colPrecision=10, colScale=2, catName=store, colType=3, colTypeName=DECIMAL,"
			+ " readOnly=true, writable=false, columnClassName=java.math.BigDecimal)", price().toString());
	}

	@Test
	void equalColumnsAreOneKey() {
		ColumnInfo a = price();
		ColumnInfo b = price();
		assertTrue(a.equals(b) && b.equals(a));
		assertEquals(a.hashCode(), b.hashCode());
		assertEquals(1, new HashSet<>(List.of(a, b)).size());
		Map<ColumnInfo, String> map = new HashMap<>();
		map.put(a, "first");
		map.put(b, "second");
		// The second put replaces the value under the equal key, leaving one entry that maps to
		// "second".
		assertEquals(Map.of(a, "second"), map);
	}

	@Test
	void eachFieldTakesPartInEqualsAndHashCode() {
		// Each change sets one field to a value other than price's, for example index 4 to 5, and
		// its list position names the field in failure messages.
		List<Consumer<ColumnInfo>> changes = List.of(c -> c.setIndex(5), c -> c.setAutoIncrement(false),
			c -> c.setCaseSensitive(true), c -> c.setCurrency(false), c -> c.setNullable(0),
			c -> c.setSigned(true), c -> c.setSearchable(false), c -> c.setColumnDisplaySize(13),
			c -> c.setColumnLabel("Cost"), c -> c.setColumnName("cost"), c -> c.setSchemaName("sales"),
			c -> c.setColPrecision(11), c -> c.setColScale(3), c -> c.setCatName("depot"), c -> c.setColType(2),
			c -> c.setColTypeName("NUMERIC"), c -> c.setReadOnly(false), c -> c.setWritable(true),
			c -> c.setColumnClassName("java.lang.Double"));
		ColumnInfo base = price();
		for (int i = 0; i < changes.size(); i++) {
			ColumnInfo changed = price();
			changes.get(i).accept(changed);
			assertFalse(base.equals(changed) || changed.equals(base), "field " + i);
			// The hashCode contract allows collisions, but this demands that every single-field
			// change alters the hash.
			assertNotEquals(base.hashCode(), changed.hashCode(), "field " + i);
		}
	}

	@Test
	void nullStringEqualsOnlyNull() {
		List<BiConsumer<ColumnInfo, String>> setters = List.of(ColumnInfo::setColumnLabel, ColumnInfo::setColumnName,
			ColumnInfo::setSchemaName, ColumnInfo::setCatName, ColumnInfo::setColTypeName,
			ColumnInfo::setColumnClassName);
		for (BiConsumer<ColumnInfo, String> setter : setters) {
			ColumnInfo withNull = price();
			// Both copies get null in the same field, so they must be equal with equal hashes, yet
			// unequal to the non-null price.
			setter.accept(withNull, null);
			ColumnInfo otherNull = price();
			setter.accept(otherNull, null);
			assertEquals(withNull, otherNull);
			assertEquals(withNull.hashCode(), otherNull.hashCode());
			assertFalse(withNull.equals(price()) || price().equals(withNull));
		}
	}

	/** Adds a field to equals and narrows canEqual, as ColumnInfo's comment asks. */
	static class NotedColumn extends ColumnInfo {
		String note = "key";

		@Override
		protected boolean canEqual(Object other) {
			// Narrowing canEqual to NotedColumn is what the test below relies on for equality with
			// a plain ColumnInfo to fail both ways.
			return other instanceof NotedColumn;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof NotedColumn && super.equals(o) && note.equals(((NotedColumn)o).note);
		}

		@Override
		public int hashCode() {
			// Folds the note into the parent hash with multiplier 59, so equal NotedColumns hash
			// alike.
			return super.hashCode() * 59 + note.hashCode();
		}
	}

	@Test
	void subclassThatNarrowsCanEqualIsNeverEqualToPlainColumn() {
		ColumnInfo plain = new ColumnInfo();
		NotedColumn noted = new NotedColumn();
		assertFalse(plain.equals(noted));
		assertFalse(noted.equals(plain));
		assertEquals(noted, new NotedColumn());
	}
}
