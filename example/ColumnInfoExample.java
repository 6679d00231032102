/*
 * Builds column descriptions by hand, as JDBC ResultSetMetaData would report them, then tests how
 * they behave as HashSet keys and prints them. column fills the fields every column shares, and
 * total adds DECIMAL settings on top. main then adds a separately built copy of total, and another
 * with readOnly flipped, printing equality and set size after each.
 */
import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

import org.altevo.sql.ColumnInfo;

/**
 * Describes two columns of an "orders" table as a caller would after reading them from JDBC
 * ResultSetMetaData, then uses them as set keys and prints them. No database is needed.
 */
public class ColumnInfoExample {

	static ColumnInfo column(int index, String name, int type, String typeName, String className) {
		ColumnInfo c = new ColumnInfo();
		c.setIndex(index);
		c.setColumnName(name);
		// The label is the name in upper case, so "id" gets label "ID".
		c.setColumnLabel(name.toUpperCase());
		c.setSchemaName("shop");
		c.setCatName("store");
		c.setColType(type);
		c.setColTypeName(typeName);
		c.setColumnClassName(className);
		c.setSearchable(true);
		c.setSigned(true);
		return c;
	}

	static ColumnInfo total() {
		ColumnInfo c = column(2, "total", Types.DECIMAL, "DECIMAL", "java.math.BigDecimal");
		c.setNullable(1);
		c.setCurrency(true);
		c.setColPrecision(10);
		c.setColScale(2);
		return c;
	}

	public static void main(String[] args) {
		ColumnInfo id = column(1, "id", Types.BIGINT, "BIGINT", "java.lang.Long");
		id.setAutoIncrement(true);
		id.setColumnDisplaySize(20);
		ColumnInfo total = total();
		// A separate object with identical settings counts as a duplicate in the set only if
		// equals compares field values rather than identity.
		ColumnInfo sameTotal = total();
		ColumnInfo readOnlyTotal = total();
		readOnlyTotal.setReadOnly(true);

		// Set.of throws on duplicate elements, so id and total must be unequal; copying into a
		// HashSet allows the later add calls.
		Set<ColumnInfo> columns = new HashSet<>(Set.of(id, total));
		columns.add(sameTotal);
		System.out.println("copy with the same values equal: " + total.equals(sameTotal) + ", set size: " + columns.size());
		columns.add(readOnlyTotal);
		System.out.println("copy with readOnly changed equal: " + total.equals(readOnlyTotal) + ", set size: " + columns.size());
		System.out.println(id);
		System.out.println(total);
	}
}
