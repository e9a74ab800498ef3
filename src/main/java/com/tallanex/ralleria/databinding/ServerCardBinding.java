/*
 * Holds typed references to the 34 child views of the server_card layout, so callers reach each
 * widget through a field instead of repeated id lookups. Instances come from inflate, which
 * inflates the layout and hands the new root to bind, or from bind directly on a view that is
 * already inflated. bind resolves every child id in a fixed order and calls the private
 * constructor only once all of them are found. A missing id aborts with a NullPointerException
 * naming the first absent resource, so a finished binding never holds a null field. Every field is
 * final and set once.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;
import com.tallanex.ralleria.views.MultiLineRadioGroup;

/**
 * Implements ViewBinding so code working with any binding can reach the root through getRoot; the
 * state is the root plus one public field per resolved child.
 */
public final class ServerCardBinding implements ViewBinding {
    /**
     * Kept private and typed FrameLayout so getRoot can return it without a cast; as a result,
     * bind only succeeds on a root that is a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The first child bind resolves; like every child here, it is searched among the root's
     * descendants, so it can never be the root view itself.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final SeekBar connectSilder;

    @NonNull
    public final EditText connectTimeout;

    @NonNull
    public final TextView connectTimeoutLabel;

    @NonNull
    public final LinearLayout customOptionsLayout;

    @NonNull
    public final EditText customoptions;

    @NonNull
    public final CheckBox enableProxyAuth;

    @NonNull
    public final TextView httppasswordLabel;

    @NonNull
    public final TextView httpuserLabel;

    @NonNull
    public final TextView portLabel;

    @NonNull
    public final EditText portnumber;

    @NonNull
    public final TextView protocol;

    @NonNull
    public final RadioButton proxyHttp;

    @NonNull
    public final TextView proxyLabel;

    @NonNull
    public final RadioButton proxyNone;

    @NonNull
    public final RadioButton proxyOrbot;

    @NonNull
    public final RadioButton proxySocks;

    @NonNull
    public final ConstraintLayout proxyauthlayout;

    @NonNull
    public final EditText proxyname;

    @NonNull
    public final EditText proxypassword;

    @NonNull
    public final EditText proxyport;

    @NonNull
    public final TextView proxyportLabel;

    /**
     * Typed as the project's MultiLineRadioGroup, unlike udptcpradiogroup, which is a platform
     * RadioGroup; the view carrying this id must be that class or a subclass, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final MultiLineRadioGroup proxyradiogroup;

    @NonNull
    public final TextView proxyserverLabel;

    @NonNull
    public final EditText proxyuser;

    /**
     * The platform android.widget.Switch; as with every field, the layout's view for this id must
     * be assignable to this type.
     */
    @NonNull
    public final Switch remoteSwitch;

    @NonNull
    public final ImageButton removeConnection;

    @NonNull
    public final TextView serverLabel;

    @NonNull
    public final EditText servername;

    @NonNull
    public final RadioButton tcpProto;

    @NonNull
    public final RadioButton udpProto;

    @NonNull
    public final RadioGroup udptcpradiogroup;

    @NonNull
    public final CheckBox useCustomoptions;

    @NonNull
    public final TextView warnungCustom;

    private ServerCardBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
            @NonNull SeekBar connectSilder, @NonNull EditText connectTimeout,
            @NonNull TextView connectTimeoutLabel, @NonNull LinearLayout customOptionsLayout,
            @NonNull EditText customoptions, @NonNull CheckBox enableProxyAuth,
            @NonNull TextView httppasswordLabel, @NonNull TextView httpuserLabel,
            @NonNull TextView portLabel, @NonNull EditText portnumber, @NonNull TextView protocol,
            @NonNull RadioButton proxyHttp, @NonNull TextView proxyLabel,
            @NonNull RadioButton proxyNone, @NonNull RadioButton proxyOrbot,
            @NonNull RadioButton proxySocks, @NonNull ConstraintLayout proxyauthlayout,
            @NonNull EditText proxyname, @NonNull EditText proxypassword,
            @NonNull EditText proxyport, @NonNull TextView proxyportLabel,
            @NonNull MultiLineRadioGroup proxyradiogroup, @NonNull TextView proxyserverLabel,
            @NonNull EditText proxyuser, @NonNull Switch remoteSwitch,
            @NonNull ImageButton removeConnection, @NonNull TextView serverLabel,
            @NonNull EditText servername, @NonNull RadioButton tcpProto,
            @NonNull RadioButton udpProto, @NonNull RadioGroup udptcpradiogroup,
            @NonNull CheckBox useCustomoptions, @NonNull TextView warnungCustom) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.connectSilder = connectSilder;
        this.connectTimeout = connectTimeout;
        this.connectTimeoutLabel = connectTimeoutLabel;
        this.customOptionsLayout = customOptionsLayout;
        this.customoptions = customoptions;
        this.enableProxyAuth = enableProxyAuth;
        this.httppasswordLabel = httppasswordLabel;
        this.httpuserLabel = httpuserLabel;
        this.portLabel = portLabel;
        this.portnumber = portnumber;
        this.protocol = protocol;
        this.proxyHttp = proxyHttp;
        this.proxyLabel = proxyLabel;
        this.proxyNone = proxyNone;
        this.proxyOrbot = proxyOrbot;
        this.proxySocks = proxySocks;
        this.proxyauthlayout = proxyauthlayout;
        this.proxyname = proxyname;
        this.proxypassword = proxypassword;
        this.proxyport = proxyport;
        this.proxyportLabel = proxyportLabel;
        this.proxyradiogroup = proxyradiogroup;
        this.proxyserverLabel = proxyserverLabel;
        this.proxyuser = proxyuser;
        this.remoteSwitch = remoteSwitch;
        this.removeConnection = removeConnection;
        this.serverLabel = serverLabel;
        this.servername = servername;
        this.tcpProto = tcpProto;
        this.udpProto = udpProto;
        this.udptcpradiogroup = udptcpradiogroup;
        this.useCustomoptions = useCustomoptions;
        this.warnungCustom = warnungCustom;
    }

    /**
     * Returns the same FrameLayout that was passed to bind; on the inflate path this is the
     * freshly inflated view, already added to parent when attachToParent was true.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the root's layout_* attributes from XML are not
     * turned into LayoutParams; the caller must add the returned root to a container itself.
     */
    @NonNull
    public static ServerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root instead of
        // parent, which is what bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.server_card, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException, so
        // callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a lookup fails the root has already been added to
        // parent when the exception leaves this method.
        return bind(root);
    }

    @NonNull
    public static ServerCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the message after the block needs.
        int id;
        // Each lookup stores its id before searching and leaves the block on null. Passing all 34
        // checks reaches the return, so the code after the block runs only on failure.
        missingId: {
            id = R.id.card_view;
            // findChildViewById is generic, and its result is cast to the declared local type on
            // assignment. A view with the right id but another class therefore throws
            // ClassCastException here instead of yielding null.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // Worked case: if card_view is found but connect_silder is not, id is left at
            // R.id.connect_silder, the block is exited, the exception names that resource, and no
            // later view is looked up.
            id = R.id.connect_silder;
            SeekBar connectSilder = ViewBindings.findChildViewById(rootView, id);
            if (connectSilder == null) {
                break missingId;
            }

            id = R.id.connect_timeout;
            EditText connectTimeout = ViewBindings.findChildViewById(rootView, id);
            if (connectTimeout == null) {
                break missingId;
            }

            id = R.id.connect_timeout_label;
            TextView connectTimeoutLabel = ViewBindings.findChildViewById(rootView, id);
            if (connectTimeoutLabel == null) {
                break missingId;
            }

            id = R.id.custom_options_layout;
            LinearLayout customOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (customOptionsLayout == null) {
                break missingId;
            }

            id = R.id.customoptions;
            EditText customoptions = ViewBindings.findChildViewById(rootView, id);
            if (customoptions == null) {
                break missingId;
            }

            id = R.id.enable_proxy_auth;
            CheckBox enableProxyAuth = ViewBindings.findChildViewById(rootView, id);
            if (enableProxyAuth == null) {
                break missingId;
            }

            id = R.id.httppassword_label;
            TextView httppasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (httppasswordLabel == null) {
                break missingId;
            }

            id = R.id.httpuser_label;
            TextView httpuserLabel = ViewBindings.findChildViewById(rootView, id);
            if (httpuserLabel == null) {
                break missingId;
            }

            id = R.id.port_label;
            TextView portLabel = ViewBindings.findChildViewById(rootView, id);
            if (portLabel == null) {
                break missingId;
            }

            id = R.id.portnumber;
            EditText portnumber = ViewBindings.findChildViewById(rootView, id);
            if (portnumber == null) {
                break missingId;
            }

            id = R.id.protocol;
            TextView protocol = ViewBindings.findChildViewById(rootView, id);
            if (protocol == null) {
                break missingId;
            }

            // Lookup order only decides which missing id is reported first and does not follow the
            // layout's nesting: the four proxy radio buttons are checked before their group,
            // proxyradiogroup.
            id = R.id.proxy_http;
            RadioButton proxyHttp = ViewBindings.findChildViewById(rootView, id);
            if (proxyHttp == null) {
                break missingId;
            }

            id = R.id.proxy_label;
            TextView proxyLabel = ViewBindings.findChildViewById(rootView, id);
            if (proxyLabel == null) {
                break missingId;
            }

            id = R.id.proxy_none;
            RadioButton proxyNone = ViewBindings.findChildViewById(rootView, id);
            if (proxyNone == null) {
                break missingId;
            }

            id = R.id.proxy_orbot;
            RadioButton proxyOrbot = ViewBindings.findChildViewById(rootView, id);
            if (proxyOrbot == null) {
                break missingId;
            }

            id = R.id.proxy_socks;
            RadioButton proxySocks = ViewBindings.findChildViewById(rootView, id);
            if (proxySocks == null) {
                break missingId;
            }

            // Its children, such as proxyname and proxypassword, are still searched from the root,
            // because the search covers the whole subtree and not only direct children of a
            // container.
            id = R.id.proxyauthlayout;
            ConstraintLayout proxyauthlayout = ViewBindings.findChildViewById(rootView, id);
            if (proxyauthlayout == null) {
                break missingId;
            }

            id = R.id.proxyname;
            EditText proxyname = ViewBindings.findChildViewById(rootView, id);
            if (proxyname == null) {
                break missingId;
            }

            id = R.id.proxypassword;
            EditText proxypassword = ViewBindings.findChildViewById(rootView, id);
            if (proxypassword == null) {
                break missingId;
            }

            id = R.id.proxyport;
            EditText proxyport = ViewBindings.findChildViewById(rootView, id);
            if (proxyport == null) {
                break missingId;
            }

            id = R.id.proxyport_label;
            TextView proxyportLabel = ViewBindings.findChildViewById(rootView, id);
            if (proxyportLabel == null) {
                break missingId;
            }

            id = R.id.proxyradiogroup;
            MultiLineRadioGroup proxyradiogroup = ViewBindings.findChildViewById(rootView, id);
            if (proxyradiogroup == null) {
                break missingId;
            }

            id = R.id.proxyserver_label;
            TextView proxyserverLabel = ViewBindings.findChildViewById(rootView, id);
            if (proxyserverLabel == null) {
                break missingId;
            }

            id = R.id.proxyuser;
            EditText proxyuser = ViewBindings.findChildViewById(rootView, id);
            if (proxyuser == null) {
                break missingId;
            }

            id = R.id.remoteSwitch;
            Switch remoteSwitch = ViewBindings.findChildViewById(rootView, id);
            if (remoteSwitch == null) {
                break missingId;
            }

            id = R.id.remove_connection;
            ImageButton removeConnection = ViewBindings.findChildViewById(rootView, id);
            if (removeConnection == null) {
                break missingId;
            }

            id = R.id.server_label;
            TextView serverLabel = ViewBindings.findChildViewById(rootView, id);
            if (serverLabel == null) {
                break missingId;
            }

            id = R.id.servername;
            EditText servername = ViewBindings.findChildViewById(rootView, id);
            if (servername == null) {
                break missingId;
            }

            id = R.id.tcp_proto;
            RadioButton tcpProto = ViewBindings.findChildViewById(rootView, id);
            if (tcpProto == null) {
                break missingId;
            }

            id = R.id.udp_proto;
            RadioButton udpProto = ViewBindings.findChildViewById(rootView, id);
            if (udpProto == null) {
                break missingId;
            }

            // As with the proxy buttons, tcp_proto and udp_proto are resolved before the group
            // that holds them; reordering these steps only changes which missing id is named.
            id = R.id.udptcpradiogroup;
            RadioGroup udptcpradiogroup = ViewBindings.findChildViewById(rootView, id);
            if (udptcpradiogroup == null) {
                break missingId;
            }

            id = R.id.use_customoptions;
            CheckBox useCustomoptions = ViewBindings.findChildViewById(rootView, id);
            if (useCustomoptions == null) {
                break missingId;
            }

            id = R.id.warnung_custom;
            TextView warnungCustom = ViewBindings.findChildViewById(rootView, id);
            if (warnungCustom == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // FrameLayout surfaces as a ClassCastException instead of the missing-id message.
            return new ServerCardBinding((FrameLayout) rootView, cardView, connectSilder,
                    connectTimeout, connectTimeoutLabel, customOptionsLayout, customoptions,
                    enableProxyAuth, httppasswordLabel, httpuserLabel, portLabel, portnumber,
                    protocol, proxyHttp, proxyLabel, proxyNone, proxyOrbot, proxySocks,
                    proxyauthlayout, proxyname, proxypassword, proxyport, proxyportLabel,
                    proxyradiogroup, proxyserverLabel, proxyuser, remoteSwitch, removeConnection,
                    serverLabel, servername, tcpProto, udpProto, udptcpradiogroup, useCustomoptions,
                    warnungCustom);
        }
        // Turns the numeric id into its package:type/entry name for a readable message;
        // getResourceName throws Resources.NotFoundException if rootView's resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException, the same type addView throws for a null
        // parent, so a caller catching it around inflate sees both cases alike.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
