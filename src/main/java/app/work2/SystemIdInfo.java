/*
 * Pairs a work spec id with an integer system id; equality, hashing and text form all use both
 * fields.
 */
package app.work2;


import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
	public final String workSpecId;
	public final int systemId;

	/**
	 * A null workSpecId makes Intrinsics throw, so the field is never null.
	 */
	public SystemIdInfo(String str, int i) {
		Intrinsics.checkNotNullParameter(str, "workSpecId");
		this.workSpecId = str;
		this.systemId = i;
	}

	@Override // java.lang.Object
	public final boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SystemIdInfo)) {
			return false;
		}
		SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
		if (!Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
			return false;
		}
		int i = this.systemId;
		int i2 = systemIdInfo.systemId;
		return i == i2;
	}

	@Override // java.lang.Object
	public final int hashCode() {
		// For example, workSpecId "a" (hash 97) with systemId 5 gives 97 * 31 + 5 = 3012.
		return Integer.hashCode(this.systemId) + (this.workSpecId.hashCode() * 31);
	}

	@Override // java.lang.Object
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("SystemIdInfo(workSpecId=");
		stringBuilder.append(this.workSpecId);
		stringBuilder.append(", systemId=");
		return stringBuilder.append(this.systemId).append(')').toString();
	}
}
