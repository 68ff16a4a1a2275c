/*
 * Value holder for the main screen with seven final fields: string and attribute resource ids, the
 * config list, map center point and color matrix, and whether the FAB is enabled. equals and
 * hashCode both cover all seven fields. copy derives a new state from an old one, using a bit mask
 * to pick which fields are carried over.
 */
package ui.main;

import android.graphics.ColorMatrix;

import com.valtavo.chain.data.model.local.Config;

import java.util.List;

import q9.i_2;

public final class MainViewState {
    public final int countryNameTitleStringRes;
    public final List<Config> listOfConfigs;
    public final eb.f_2 worldMapCenterPoint;
    public final ColorMatrix worldMapColorMatrix;
    public final int vpnStatusMessageStringRes;
    public final int fabColorAttrRes;
    public final boolean fabIsEnabled;

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, for example
        // MainViewState(countryNameTitleStringRes=..., ..., fabIsEnabled=true).
        return new StringBuilder("MainViewState(countryNameTitleStringRes=").append(countryNameTitleStringRes).append(", listOfConfigs=").append(listOfConfigs).append(", worldMapCenterPoint=").append(worldMapCenterPoint).append(", worldMapColorMatrix=").append(worldMapColorMatrix).append(", vpnStatusMessageStringRes=").append(vpnStatusMessageStringRes).append(", fabColorAttrRes=").append(fabColorAttrRes).append(", fabIsEnabled=").append(fabIsEnabled).append(')').toString();
    }

    public MainViewState(int countryNameTitleStringRes, List<Config> listOfConfigs, eb.f_2 worldMapCenterPoint, ColorMatrix worldMapColorMatrix, int vpnStatusMessageStringRes, int fabColorAttrRes, boolean fabIsEnabled) {
        this.countryNameTitleStringRes = countryNameTitleStringRes;
        this.listOfConfigs = listOfConfigs;
        this.worldMapCenterPoint = worldMapCenterPoint;
        this.worldMapColorMatrix = worldMapColorMatrix;
        this.vpnStatusMessageStringRes = vpnStatusMessageStringRes;
        this.fabColorAttrRes = fabColorAttrRes;
        this.fabIsEnabled = fabIsEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut; otherwise fields are compared in declaration order, ints and the
        // boolean with ==, the rest with i_2.a.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainViewState)) {
            return false;
        }
        MainViewState other = (MainViewState) o;
        if (countryNameTitleStringRes != other.countryNameTitleStringRes) {
            return false;
        }
        if (!i_2.a(listOfConfigs, other.listOfConfigs)) {
            return false;
        }
        if (!i_2.a(worldMapCenterPoint, other.worldMapCenterPoint)) {
            return false;
        }
        if (!i_2.a(worldMapColorMatrix, other.worldMapColorMatrix)) {
            return false;
        }
        if (vpnStatusMessageStringRes != other.vpnStatusMessageStringRes) {
            return false;
        }
        if (fabColorAttrRes != other.fabColorAttrRes) {
            return false;
        }
        return fabIsEnabled == other.fabIsEnabled;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order: each step adds the next field's hash and
        // multiplies by 31, starting from countryNameTitleStringRes.
        int hash = countryNameTitleStringRes * 31;
        List<Config> configs = this.listOfConfigs;
        // Only the list is null-guarded; the center point and matrix are dereferenced directly.
        int hash1 = (hash + (configs == null ? 0 : configs.hashCode())) * 31;
        int hash2 = (worldMapCenterPoint.hashCode() + hash1) * 31;
        int hash3 = (((worldMapColorMatrix.hashCode() + hash2) * 31 + vpnStatusMessageStringRes) * 31 + fabColorAttrRes) * 31;
        int fabEnabled = this.fabIsEnabled ? 1 : 0;
        // Adds 1 for an enabled FAB and 0 otherwise, so two states differing only in that flag
        // hash one apart.
        return hash3 + (fabEnabled != 0 ? 1 : fabEnabled);
    }

    // Each set bit of mask keeps the matching field of state instead of the given value.
    public static MainViewState copy(MainViewState state, int countryNameTitleStringRes, List listOfConfigs, eb.f_2 worldMapCenterPoint, int vpnStatusMessageStringRes, int fabColorAttrRes, boolean fabIsEnabled, int mask) {
        // Example: mask 0x7B (every bit but 4) keeps each old field except worldMapCenterPoint,
        // which takes the argument.
        int newCountryNameTitleStringRes = (mask & 1) != 0 ? state.countryNameTitleStringRes : countryNameTitleStringRes;
        List newListOfConfigs = (mask & 2) != 0 ? state.listOfConfigs : listOfConfigs;
        eb.f_2 newWorldMapCenterPoint = (mask & 4) != 0 ? state.worldMapCenterPoint : worldMapCenterPoint;
        // The matrix has no new-value parameter: with bit 8 set the old one is carried over, and
        // with it clear the field is null when it reaches the i_2.f check.
        ColorMatrix newWorldMapColorMatrix = (mask & 8) != 0 ? state.worldMapColorMatrix : null;
        int newVpnStatusMessageStringRes = (mask & 0x10) != 0 ? state.vpnStatusMessageStringRes : vpnStatusMessageStringRes;
        int newFabColorAttrRes = (mask & 0x20) != 0 ? state.fabColorAttrRes : fabColorAttrRes;
        boolean newFabIsEnabled = (mask & 0x40) != 0 ? state.fabIsEnabled : fabIsEnabled;
        state.getClass();
        i_2.f("worldMapCenterPoint", newWorldMapCenterPoint);
        i_2.f("worldMapColorMatrix", newWorldMapColorMatrix);
        return new MainViewState(newCountryNameTitleStringRes, newListOfConfigs, newWorldMapCenterPoint, newWorldMapColorMatrix, newVpnStatusMessageStringRes, newFabColorAttrRes, newFabIsEnabled);
    }
}
