/*
 * A mutable holder for one column's metadata, copied out so it can be passed around apart from the
 * result set it came from; it stores no row values. Callers fill it field by field through the
 * setters, and nothing here reads JDBC or checks the values it is given. equals, hashCode and
 * toString each cover all nineteen fields in the same declaration order. Equal objects therefore
 * always produce equal hash codes. Any new field has to be added to all three by hand, or
 * instances that differ only in that field will compare equal.
 */
package org.altevo.sql;

/**
 * 记录一列的详细信息，不记录该列的当前记录。
 * 
 * 该类主要把jdbc仅存在数据集中的信息冗余到增加的简单类中，以方便携带和使用。
 */
public class ColumnInfo {
	/**
	 * 索引
	 */
	private int index;
	/**
	 * 是自动增长型
	 */
	private boolean autoIncrement;
	/**
	 * 大小写有区别
	 */
	private boolean caseSensitive;
	/**
	 * 是货币的
	 */
	private boolean currency;
	/**
	 * 是否可为空
	 */
	private int nullable;
	/**
	 * 是符号，正负值
	 */
	private boolean signed;
	/**
	 * 是否可搜索
	 */
	private boolean searchable;
	/**
	 * 显示该列的最大标准宽度
	 */
	private int columnDisplaySize;
	/**
	 * 用于打印输出和显示的建议标题
	 */
	private String columnLabel;
	/**
	 * 此ResultSet对象的列中指定的列的名称
	 */
	private String columnName;
	/**
	 * 根据底层数据库，此ResultSet对象的列中指定列的表模式
	 */
	private String schemaName;
	/**
	 * 该列的精度
	 */
	private int colPrecision;
	/**
	 * 该列的小数位数
	 */
	private int colScale;
	/**
	 * catalog名，对于不支持该概念的数据库，该值可以为空。
	 */
	private String catName;
	/**
	 * SQL类型
	 */
	private int colType;
	/**
	 * 数据源依赖型名称
	 */
	private String colTypeName;

	/**
	 * 列只读，该列绝对不可写 （也就是说该列字段总是只读的）
	 */
	private boolean readOnly = false;
	/**
	 * 该列可以写
	 */
	private boolean writable = true;
	/**
	 * 生产该列值的Java类
	 */
	private String columnClassName;

	public int getIndex() {
		return index;
	}

	public boolean isAutoIncrement() {
		return autoIncrement;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	public boolean isCurrency() {
		return currency;
	}

	/**
	 * Returned as an int, not a boolean, so it holds whatever code the caller stored. That can be
	 * more than a yes/no answer, and a value of zero means no caller has set it yet.
	 */
	public int getNullable() {
		return nullable;
	}

	public boolean isSigned() {
		return signed;
	}

	public boolean isSearchable() {
		return searchable;
	}

	public int getColumnDisplaySize() {
		return columnDisplaySize;
	}

	public String getColumnLabel() {
		return columnLabel;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public int getColPrecision() {
		return colPrecision;
	}

	public int getColScale() {
		return colScale;
	}

	public String getCatName() {
		return catName;
	}

	public int getColType() {
		return colType;
	}

	public String getColTypeName() {
		return colTypeName;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public boolean isWritable() {
		return writable;
	}

	public String getColumnClassName() {
		return columnClassName;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setAutoIncrement(boolean autoIncrement) {
		this.autoIncrement = autoIncrement;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public void setCurrency(boolean currency) {
		this.currency = currency;
	}

	public void setNullable(int nullable) {
		this.nullable = nullable;
	}

	public void setSigned(boolean signed) {
		this.signed = signed;
	}

	public void setSearchable(boolean searchable) {
		this.searchable = searchable;
	}

	public void setColumnDisplaySize(int columnDisplaySize) {
		this.columnDisplaySize = columnDisplaySize;
	}

	public void setColumnLabel(String columnLabel) {
		this.columnLabel = columnLabel;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public void setColPrecision(int colPrecision) {
		this.colPrecision = colPrecision;
	}

	public void setColScale(int colScale) {
		this.colScale = colScale;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	public void setColType(int colType) {
		this.colType = colType;
	}

	public void setColTypeName(String colTypeName) {
		this.colTypeName = colTypeName;
	}

	/**
	 * Only this field changes. writable keeps its own value, so a column can be marked both
	 * read-only and writable unless the caller sets both fields together.
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	/**
	 * Set on its own, like setReadOnly. Its default of true stays in place until a caller changes
	 * it.
	 */
	public void setWritable(boolean writable) {
		this.writable = writable;
	}

	public void setColumnClassName(String columnClassName) {
		this.columnClassName = columnClassName;
	}

	/**
	 * Checks primitive fields with != and reference fields with null-safe equals. Two columns
	 * match only when every one of the nineteen fields matches, including index, so the same
	 * column at two different positions is not equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ColumnInfo)) return false;
		final ColumnInfo other = (ColumnInfo)o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual
		// can then refuse comparison in both directions, which keeps equals symmetric when a
		// subclass adds fields.
		if (!other.canEqual(this)) return false;
		if (this.getIndex() != other.getIndex()) return false;
		if (this.isAutoIncrement() != other.isAutoIncrement()) return false;
		if (this.isCaseSensitive() != other.isCaseSensitive()) return false;
		if (this.isCurrency() != other.isCurrency()) return false;
		if (this.getNullable() != other.getNullable()) return false;
		if (this.isSigned() != other.isSigned()) return false;
		if (this.isSearchable() != other.isSearchable()) return false;
		if (this.getColumnDisplaySize() != other.getColumnDisplaySize()) return false;
		// The ternary treats two nulls as equal and null against a non-null value as unequal. It
		// only calls equals on a non-null receiver, so an unset label never throws.
		final Object this$columnLabel = this.getColumnLabel();
		final Object other$columnLabel = other.getColumnLabel();
		if (this$columnLabel == null ? other$columnLabel != null : !this$columnLabel.equals(other$columnLabel))
			return false;
		final Object this$columnName = this.getColumnName();
		final Object other$columnName = other.getColumnName();
		if (this$columnName == null ? other$columnName != null : !this$columnName.equals(other$columnName))
			return false;
		final Object this$schemaName = this.getSchemaName();
		final Object other$schemaName = other.getSchemaName();
		if (this$schemaName == null ? other$schemaName != null : !this$schemaName.equals(other$schemaName))
			return false;
		if (this.getColPrecision() != other.getColPrecision()) return false;
		if (this.getColScale() != other.getColScale()) return false;
		final Object this$catName = this.getCatName();
		final Object other$catName = other.getCatName();
		if (this$catName == null ? other$catName != null : !this$catName.equals(other$catName)) return false;
		if (this.getColType() != other.getColType()) return false;
		final Object this$colTypeName = this.getColTypeName();
		final Object other$colTypeName = other.getColTypeName();
		if (this$colTypeName == null ? other$colTypeName != null : !this$colTypeName.equals(other$colTypeName))
			return false;
		if (this.isReadOnly() != other.isReadOnly()) return false;
		if (this.isWritable() != other.isWritable()) return false;
		final Object this$columnClassName = this.getColumnClassName();
		final Object other$columnClassName = other.getColumnClassName();
		if (this$columnClassName == null ? other$columnClassName != null
			: !this$columnClassName.equals(other$columnClassName)) return false;
		return true;
	}

	/**
	 * Returns true for any ColumnInfo, including subclasses, unless a subclass overrides it.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof ColumnInfo;
	}

	/**
	 * Folds each field into a running int with multiplier 59, in the same order equals uses.
	 * Overflow simply wraps around, which Java defines for int, so large values never fail.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Worked start: result begins at 1, and with index 3 it becomes 1*59+3 = 62. If
		// autoIncrement is false, the next line gives 62*59+97 = 3755.
		result = result * PRIME + this.getIndex();
		// True and false add different constants, 79 and 97, so swapping a flag changes the hash.
		result = result * PRIME + (this.isAutoIncrement() ? 79 : 97);
		result = result * PRIME + (this.isCaseSensitive() ? 79 : 97);
		result = result * PRIME + (this.isCurrency() ? 79 : 97);
		result = result * PRIME + this.getNullable();
		result = result * PRIME + (this.isSigned() ? 79 : 97);
		result = result * PRIME + (this.isSearchable() ? 79 : 97);
		result = result * PRIME + this.getColumnDisplaySize();
		final Object $columnLabel = this.getColumnLabel();
		// An unset string adds the fixed value 43 instead of calling hashCode. A null field
		// therefore hashes the same way every time and never throws.
		result = result * PRIME + ($columnLabel == null ? 43 : $columnLabel.hashCode());
		final Object $columnName = this.getColumnName();
		result = result * PRIME + ($columnName == null ? 43 : $columnName.hashCode());
		final Object $schemaName = this.getSchemaName();
		result = result * PRIME + ($schemaName == null ? 43 : $schemaName.hashCode());
		result = result * PRIME + this.getColPrecision();
		result = result * PRIME + this.getColScale();
		final Object $catName = this.getCatName();
		result = result * PRIME + ($catName == null ? 43 : $catName.hashCode());
		result = result * PRIME + this.getColType();
		final Object $colTypeName = this.getColTypeName();
		result = result * PRIME + ($colTypeName == null ? 43 : $colTypeName.hashCode());
		result = result * PRIME + (this.isReadOnly() ? 79 : 97);
		result = result * PRIME + (this.isWritable() ? 79 : 97);
		final Object $columnClassName = this.getColumnClassName();
		result = result * PRIME + ($columnClassName == null ? 43 : $columnClassName.hashCode());
		return result;
	}

	/**
	 * Lists every field by name and value in declaration order, and null strings print as "null".
	 * Keep it in step with equals when fields change.
	 */
	@Override
	public String toString() {
		return "ColumnInfo(index=" + this.getIndex() + ", autoIncrement=" + this.isAutoIncrement()
			+ ", caseSensitive=" + this.isCaseSensitive() + ", currency=" + this.isCurrency() + ", nullable="
			+ this.getNullable() + ", signed=" + this.isSigned() + ", searchable=" + this.isSearchable()
			+ ", columnDisplaySize=" + this.getColumnDisplaySize() + ", columnLabel=" + this.getColumnLabel()
			+ ", columnName=" + this.getColumnName() + ", schemaName=" + this.getSchemaName() + ", colPrecision="
			+ this.getColPrecision() + ", colScale=" + this.getColScale() + ", catName=" + this.getCatName()
			+ ", colType=" + this.getColType() + ", colTypeName=" + this.getColTypeName() + ", readOnly="
			+ this.isReadOnly() + ", writable=" + this.isWritable() + ", columnClassName=" + this.getColumnClassName()
			+ ")";
	}

}
